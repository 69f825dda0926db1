package onboarding

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentUserNameBinding

/**
 * Marks the name field as being edited when it is touched; the touch itself goes on to the field.
 */
class ClearFocusOnTouch(private val binding: FragmentUserNameBinding) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            binding.nameInput.setBackgroundResource(R.drawable.background_edit_text_clicked)
        }
        return false
    }
}
