/*
 * Inflates the character customization layout through data binding, passing attachToRoot through
 * unchanged. It uses no binding component and casts the result, which throws if the generated
 * binding differs.
 */
package app.renvavia

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SeekBarBindingBase as FragmentCharacterCustomizationBinding
import androidx.databinding.DataBindingUtil as DataBindingHelper
import com.tordavan.chatgirlfriend.R

object RenvaViaBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentCharacterCustomizationBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean,
    ) = DataBindingHelper.inflate(
        inflater,
        R.layout.fragment_character_customization,
        viewGroup,
        attachToRoot,
        null
    ) as FragmentCharacterCustomizationBinding
}
