package ui.velrira

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character_loading.CreateVelriRaFragment

class FactoryProvider(
    private val fragment: CreateVelriRaFragment,
    private val kind: Int
) : () -> Any {
    // Kind 0 yields the application component, any other kind the fragment's view model factory
    override fun invoke(): Any = when (kind) {
        // requireActivity throws if the fragment is detached, and the cast fails unless the
        // application is App.
        0 -> (fragment.requireActivity().application as App).appComponent
        else -> fragment.navigationHandler
    }
}
