/*
 * Binds one character card and owns its image transformation, a center crop with corners rounded
 * by the offset_12 dimension. The companion's startRotation keeps any ImageView spinning without
 * end and stores the running animator in the view's tag, so a later call can cancel it.
 */
package characters

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.hide
import com.tordavan.chatgirlfriend.R
import app.ui.binding.CharacterBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as CornerTransformation
import app.util.show2

class CharacterViewHolder(
    private val adapter: FreeCharacterAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding: CharacterBinding = CharacterBinding.bind(itemView)
    private val shift: Int = itemView.resources.getDimension(R.dimen.offset_12).toInt()
    private var transformation: com.bumptech.glide.load.MultiTransformation<android.graphics.Bitmap> =
        com.bumptech.glide.load.MultiTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop(), CornerTransformation(shift))

    fun setGradientVisible(show: Boolean) {
        if (show) {
            binding.ivGradient.show2()
        } else {
            binding.ivGradient.hide()
            // Hiding the gradient builds a fresh transformation with the same crop and corner
            // radius.
            transformation = com.bumptech.glide.load.MultiTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop(), CornerTransformation(shift))
        }
    }

    companion object {
        fun startRotation(v: ImageView, time: Long, deg: Float) {
            (v.tag as? ObjectAnimator)?.cancel()
            val anim = ObjectAnimator.ofFloat(v, View.ROTATION, 0f, deg).setDuration(time)
            v.tag = anim
            anim.repeatCount = ObjectAnimator.INFINITE
            anim.interpolator = LinearInterpolator()
            anim.start()
            if (v.visibility != View.VISIBLE) {
                // With time 2000 and deg 360 the view turns once every two seconds; a view that is
                // not visible starts out paused.
                anim.pause()
            }
        }
    }
}
