/*
 * Opens the chat screen from the paywall fragment. The navigation Bundle carries the parcelable
 * returned by fetchCreationCount under "character", an empty "query" and idBackToMain set to true.
 * invoke must run in a coroutine, and it navigates only after fetchCreationCount returns.
 */
package app.billing.onboarding

import android.os.Bundle
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment7
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.fragment.findNavController

class LoadCharacterCoroutine(private val fragment: Onboarding2BillingFragment7) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Bundle().run {
            putParcelable("character", fragment.createGirlViewModel.fetchCreationCount())
            putString("query", "")
            putBoolean("idBackToMain", true)
            fragment.findNavController().navigate(R.id.chatFragment, this)
        }
    }
}
