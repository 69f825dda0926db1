package app.rubies

import app.lifecycle.LifecycleRunner
import com.tordavan.chatgirlfriend.presentation.ui.fragments.rubies.RubiesFragment
import kotlinx.coroutines.CoroutineScope

class RubiesLifecycleCoroutine(private val fragment: RubiesFragment) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LifecycleRunner.runInLifecycle(
            fragment,
            AppPreferences(fragment)
        )
    }

}
