/*
 * Inflater object that delegates directly to the generated special-character binding, passing the
 * container and attach flag through unchanged. Its function type lets the object itself be handed
 * over as the binding factory.
 */
package app.specialcharacter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.FragmentSpecialCharacterBinding

  internal object SpecialCharacterBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSpecialCharacterBinding {
    override fun invoke(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FragmentSpecialCharacterBinding {
        // Attaching is left to the generated binding.
        return FragmentSpecialCharacterBinding.inflate(inflater, container, attachToParent)
    }
}
