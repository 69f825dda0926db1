/*
 * Adapts ListScreenBinding.inflate to the three-argument function type that BaseFragment's
 * constructor takes. INSTANCE is the object CreateCharacterFragment passes to that constructor.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ListScreenBinding

/** Reference to [ListScreenBinding.inflate] handed to the base fragment. */
class CreateCharacterFragmentInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    (LayoutInflater, ViewGroup?, Boolean) -> ListScreenBinding {

    /**
     * Passes the inflater, the parent and the attach-to-root flag straight through to inflate.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ListScreenBinding =
        ListScreenBinding.inflate(p1, p2, p3)

    companion object {
        val INSTANCE = CreateCharacterFragmentInflater(
            3,
            ListScreenBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;"
                    + "Landroid/view/ViewGroup;" + "Z)Lcom/tordavan/chatgirlfriend/databinding/" + "FragmentCreateCharacterBinding;",
            0
        )
    }
}
