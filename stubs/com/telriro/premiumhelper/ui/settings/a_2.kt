// Stand-in for the premium-helper SDK (never published): its settings fragment (minified name),
// shown as a text that names it and the support address it was given.
package com.telriro.premiumhelper.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class a_2 : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val support = arguments?.getString(b_2.ARG_SUPPORT_EMAIL).orEmpty()
        return TextView(requireContext()).apply {
            text = "Settings (premium-helper stand-in) $support".trim()
        }
    }
}
