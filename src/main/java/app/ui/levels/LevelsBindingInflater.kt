/*
 * Wraps FragmentLevelsBinding.inflate as a singleton three-argument function, so it can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) binding factory is expected, with every
 * argument passed through unchanged.
 */
package app.ui.levels

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.FragmentLevelsBinding

object LevelsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentLevelsBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLevelsBinding {
        return FragmentLevelsBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
