/*
 * A function object that passes its three arguments unchanged to the generated
 * FragmentVelleVelBinding.inflate, so it fits wherever a binding-creating lambda is expected.
 */
package vellevel

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.FragmentVelleVelBinding

public object VelleVelBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentVelleVelBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): FragmentVelleVelBinding =
        FragmentVelleVelBinding.inflate(layoutInflater, viewGroup, attachToParent)
}
