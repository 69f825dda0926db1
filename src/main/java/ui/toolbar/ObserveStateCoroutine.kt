package ui.toolbar

import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ObserveStateCoroutine(private val fragment: ToolbarNestedFragment) {
        suspend fun run() {
            // Runs observeState while the fragment is at least STARTED, restarting it on each return.
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { fragment.observeState() }
        }
    }
