/*
 * Gives argument-free global actions to the new main screen and the current tasks dialog, each as
 * an ActionOnlyNavDirections with an empty bundle.
 */
package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class VelleVelFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNewMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_newMainFragment)

        fun actionGlobalCurrentTasksDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_global_currentTasksDialog)
    }
}
