/*
 * Function object that inflates FragmentGiftsBinding from an inflater, an optional parent and an
 * attach-to-parent flag; instance is one shared object, since it holds no state.
 */
package app.gifts2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.FragmentGiftsBinding

class GiftsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGiftsBinding {

    companion object {
        val instance = GiftsBindingInflater()

    }

    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): FragmentGiftsBinding {
        return FragmentGiftsBinding.inflate(
            p0,
            p1,
            p2
        )
    }
}
