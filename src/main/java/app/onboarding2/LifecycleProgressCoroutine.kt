/*
 * Runs the progress counter while the fragment is at least CREATED. The counter starts again from
 * zero each time the lifecycle reaches that state.
 */
package app.onboarding2

import androidx.lifecycle.Lifecycle
import com.tordavan.chatgirlfriend.databinding.FragmentVallaLix2Binding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.generate_ai_girl.VallaLixFragment2
import androidx.lifecycle.repeatOnLifecycle

class LifecycleProgressCoroutine(
    private val binding: FragmentVallaLix2Binding,
    private val fragment: VallaLixFragment2
) {
    suspend fun run() {
        val lifecycle = fragment.lifecycle
        // repeatOnLifecycle suspends until the lifecycle is destroyed and cancels the block
        // whenever the state drops below CREATED.
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { ProgressCounterCoroutine(binding, fragment).run() }
    }
}
