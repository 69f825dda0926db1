package ui.toolbar

import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment
import app.holder.g_2

class ObserveStateCoroutine(private val fragment: ToolbarNestedFragment) {
        suspend fun run() {
            // Passes the fragment and an observeState call to g_2.V.
            g_2.V(fragment) { fragment.observeState() }
        }
    }
