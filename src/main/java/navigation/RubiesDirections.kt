/*
 * Supplies the navigation action that opens the rubies screen; it carries no arguments.
 */
package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class RubiesDirections private constructor() {
    companion object {
        fun openRubiesFragment(): NavDirections = ActionOnlyNavDirections(R.id.openRubiesFragment)
    }
}
