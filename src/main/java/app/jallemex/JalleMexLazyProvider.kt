/*
 * Acts as a zero-argument function chosen by type code. Code 0 returns the application's
 * dependency component via the fragment's activity; any other code returns the fragment's
 * appSettings.
 */
package app.jallemex

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.name_for_character.JalleMexFragment

class JalleMexLazyProvider(
    private val fragment: JalleMexFragment,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any =
        when (type) {
            0 -> (fragment.requireActivity().application as App).appComponent
            else -> fragment.appSettings
        }
}
