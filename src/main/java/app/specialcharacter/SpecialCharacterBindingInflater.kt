package app.specialcharacter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentSpecialCharacterBinding

  internal object SpecialCharacterBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSpecialCharacterBinding {
    override fun invoke(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FragmentSpecialCharacterBinding {
        // Attaching is left to DataBindingUtil. The null argument means no DataBindingComponent is
        // passed.
        return DataBindingUtil.inflate<FragmentSpecialCharacterBinding>(
            inflater, R.layout.fragment_special_character, container, attachToParent, null
        )
    }
}
