/*
 * Returns one of three MainActivity-related objects, chosen by the index fixed at construction: 0
 * gives the App's appComponent, 1 the fragment in main_nav_host_container, and any other value
 * gives the activity's factory.
 */
package app.startup

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity

class MainActivityProvider(
    val activity: MainActivity,
    val index: Int
) : () -> Any? {

    override fun invoke(): Any? =
        when (index) {
            0 -> (activity.application as App).appComponent
            1 -> activity.navHost.fragmentManager().findFragmentById(R.id.main_nav_host_container)
            else -> activity.factory
        }
}
