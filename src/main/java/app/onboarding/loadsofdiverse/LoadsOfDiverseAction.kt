/*
 * Packs two zero-argument callbacks for LoadsOfDiverseFragment into one class chosen by kind. Kind
 * 0 returns the App's dependencies() result, and any other kind navigates to rolePlayFragment with
 * null arguments and returns Unit.
 */
package app.onboarding.loadsofdiverse

import navutils.NavigationUtils
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.loadsofdiverse.LoadsOfDiverseFragment
import kotlin.jvm.internal.Lambda

class LoadsOfDiverseAction(
    val fragment: LoadsOfDiverseFragment,
    val kind: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> (fragment.requireActivity().application as App).dependencies()
            else -> {
                NavigationUtils.findNavController(fragment).navigate(R.id.rolePlayFragment, null)
                Unit
            }
        }
    }
}
