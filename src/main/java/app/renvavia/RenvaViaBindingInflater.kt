package app.renvavia

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.FragmentCharacterCustomizationBinding

/**
 * The three arguments go unchanged to the generated binding's inflate.
 */
object RenvaViaBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentCharacterCustomizationBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean,
    ) = FragmentCharacterCustomizationBinding.inflate(
        inflater,
        viewGroup,
        attachToRoot
    )
}
