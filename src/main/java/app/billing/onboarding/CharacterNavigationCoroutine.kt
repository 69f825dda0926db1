/*
 * Opens the chat screen from the billing fragment, passing a character from the shared view model,
 * an empty query and a flag set to true; findNavController needs the fragment attached to a
 * navigation host.
 */
package app.billing.onboarding

import android.os.Bundle
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment9
import androidx.navigation.fragment.findNavController

class CharacterNavigationCoroutine(private val fragment: Onboarding2BillingFragment9) {
    suspend fun navigate() {
        val b = Bundle().apply {
            putParcelable("character", fragment.sharedViewModel.fetchCreationCount())
            putString("query", "")
            putBoolean("idBackToMain", true)
        }
        fragment.findNavController().navigate(R.id.chatFragment, b)
    }
}
