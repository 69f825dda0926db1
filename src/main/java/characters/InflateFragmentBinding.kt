package characters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.FragmentCreateCharacterBinding

/**
 * The three arguments go unchanged to the generated binding's inflate.
 */
object InflateFragmentBinding : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateCharacterBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentCreateCharacterBinding {
        return FragmentCreateCharacterBinding.inflate(p1, p2, p3)
    }
}
