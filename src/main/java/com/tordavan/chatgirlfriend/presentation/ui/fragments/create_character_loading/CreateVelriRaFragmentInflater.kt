/*
 * Adapts MotionPanelBinding.inflate to the three-argument function type that BaseFragment's
 * constructor takes. INSTANCE is the object CreateVelriRaFragment passes to that constructor.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character_loading

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MotionPanelBinding

/** Reference to [MotionPanelBinding.inflate] handed to the base fragment. */
class CreateVelriRaFragmentInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    (LayoutInflater, ViewGroup?, Boolean) -> MotionPanelBinding {

    /**
     * Forwards the inflater, the optional parent and the attach flag to inflate unchanged.
     */
    override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): MotionPanelBinding =
        MotionPanelBinding.inflate(inflater, root, attachToRoot)

    companion object {
        val INSTANCE = CreateVelriRaFragmentInflater(
            3,
            MotionPanelBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;" + "Landroid/view/ViewGroup;"
                    + "Z)Lcom/tordavan/chatgirlfriend/databinding/FragmentCreateVelriRaBinding;",
            0
        )
    }
}
