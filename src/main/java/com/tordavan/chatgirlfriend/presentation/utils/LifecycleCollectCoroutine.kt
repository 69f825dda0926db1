/*
 * Runs block each time the fragment reaches RESUMED, and suspends until its lifecycle is
 * destroyed.
 */
package com.tordavan.chatgirlfriend.presentation.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun lifecycleCollect(
    fragment: Fragment,
    block: () -> Unit,
) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        block.invoke()
    }
}
