/*
 * Inflates the character details layout binding as a plain function object, so it can be passed
 * wherever an inflate function taking an inflater, a container and an attach flag is expected.
 */
package app.characterdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.FragmentCharacterDetailsBinding

class CharacterDetailsInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCharacterDetailsBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentCharacterDetailsBinding {
        return FragmentCharacterDetailsBinding.inflate(inflater, container, attach)
    }
    companion object {
        /**
         * One shared instance, since the class holds no state.
         */
        val inflateFunction = CharacterDetailsInflater()
    }
}
