/*
 * Returns a dependency for the relationship fragment by kind: 0 gives the application's component,
 * casting the application to App, and any other kind gives the fragment's navigator.
 */
package app.ui.relationship

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.relationship.RelationshipFragment

class RelationshipDependencyProvider(
    val fragment: RelationshipFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return (fragment.requireActivity()
                    .getApplication() as App).appComponent
            }

            else -> {
                return fragment.navigator
            }
        }
    }
}
