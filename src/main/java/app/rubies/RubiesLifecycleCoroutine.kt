/*
 * Reruns RubiesObserveCoroutine each time the fragment reaches STARTED and cancels it below
 * STARTED. repeatOnLifecycle returns only after the fragment is destroyed.
 */
package app.rubies

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tordavan.chatgirlfriend.presentation.ui.fragments.rubies.RubiesFragment
import kotlinx.coroutines.CoroutineScope

class RubiesLifecycleCoroutine(private val fragment: RubiesFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, RubiesObserveCoroutine(fragment))
    }

}
