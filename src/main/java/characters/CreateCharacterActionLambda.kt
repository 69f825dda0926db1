/*
 * Selects one of four fragment actions by the kind given at construction, so one class can serve
 * several no-argument callbacks. Kind 0 returns the application's component, 1 requests
 * notification permission, 2 handles the billing query and starts the service, and any other value
 * returns the fragment's navigationHandler.
 */
package characters

import android.Manifest
import app.ads.PremiumAdsHelper
import dialogs.showBillingSuccessDialog
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment

class CreateCharacterActionLambda(private val fragment: CreateCharacterFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // The application is cast to App, and any other Application class throws
            // ClassCastException.
            0 -> return (fragment.requireActivity().application as App).appComponent
            1 -> {
                fragment.dialogHelper.incrementSystemDialogCount()
                fragment.requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)

                return Unit
            }

            2 -> {
                // The purchase confirmation shows only when the query is exactly "billing". The
                // service starts either way.
                if (fragment.searchQuery == "billing")
                    showBillingSuccessDialog(fragment.requireActivity()) {}
                fragment.startService(PremiumAdsHelper.canShowAds())

                return Unit
            }

            else -> return fragment.navigationHandler
        }

    }
}
