/*
 * Inflates the fragment_create_character_loading layout through DataBindingUtil into a
 * FragmentCreateVelriRaBinding, forwarding the parent and attach flag and passing a null binding
 * component.
 */
package ui.velrira

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentCreateVelriRaBinding

object VelriRaInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateVelriRaBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FragmentCreateVelriRaBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_create_character_loading, parent, attachToRoot, null)
}
