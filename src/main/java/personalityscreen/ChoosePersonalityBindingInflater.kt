/*
 * Passes its three arguments straight to ChoosePersonalityBinding.inflate, as a singleton function
 * object a fragment can take as its binding inflater.
 */
package personalityscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ChoosePersonalityBinding

/**
 * Inflates the choose-personality screen for its fragment.
 */
object ChoosePersonalityBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ChoosePersonalityBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ChoosePersonalityBinding =
        ChoosePersonalityBinding.inflate(inflater, parent, attachToParent)
}
