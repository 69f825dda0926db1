/*
 * Returns the fragment's viewModelFactory for variants 0 and 1, and the App's appComponent for any
 * other variant, which needs the fragment attached to an activity.
 */
package app.onboarding2

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.generate_ai_girl.VallaLixFragment2

class VallaLixFactoryProvider(
    private val fragment: VallaLixFragment2,
    private val variant: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (variant) {
            0 -> fragment.viewModelFactory
            1 -> fragment.viewModelFactory
            else -> (fragment.requireActivity().application as App).appComponent
        }
    }
}
