package characters

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.BindingInflater
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentCreateCharacterBinding

/**
 * The cast throws ClassCastException if the inflated layout is not a
 * FragmentCreateCharacterBinding.
 */
object InflateFragmentBinding : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateCharacterBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentCreateCharacterBinding {
        return BindingInflater.inflateInternal(p1, R.layout.fragment_create_character, p2, p3, null) as FragmentCreateCharacterBinding
    }
}
