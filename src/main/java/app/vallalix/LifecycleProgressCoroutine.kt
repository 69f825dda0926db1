/*
 * Runs the percentage countdown each time the fragment's lifecycle reaches CREATED;
 * repeatOnLifecycle cancels it when the lifecycle drops below CREATED, and a fresh countdown
 * starts again from zero.
 */
package app.vallalix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tordavan.chatgirlfriend.databinding.FragmentVallaLixBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.vallalix.VallaLixFragment

class LifecycleProgressCoroutine(val binding: FragmentVallaLixBinding, val fragment: VallaLixFragment) {
    suspend fun invoke() {
        val lifecycle: Lifecycle = fragment.lifecycle
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ProgressCountdownCoroutine(binding, fragment).invoke()
        }
    }
}
