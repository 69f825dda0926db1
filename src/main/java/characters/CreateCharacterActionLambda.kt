package characters

import android.Manifest
import billing.PaywallLauncher
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment

/**
 * kind 0 returns the app component, and 1 and 2 return Unit after side effects. Any other kind
 * returns the fragment's factory.
 */
class CreateCharacterActionLambda(private val fragment: CreateCharacterFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return (fragment.requireActivity().application as App).appComponent
            1 -> {
                fragment.permissionHelper.prepare()
                fragment.activityResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

                return Unit
            }

            2 -> {
                // The paywall opens only when the query is exactly "billing". The service starts
                // either way.
                if (fragment.searchQuery == "billing")
                    PaywallLauncher.launch(fragment.requireActivity()) {}
                fragment.startService(fragment.viewModel.caltaLiaUseCase.createIntent())

                return Unit
            }

            else -> return fragment.factory
        }

    }
}
