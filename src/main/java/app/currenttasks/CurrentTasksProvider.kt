/*
 * Supplies one of two dependencies on demand: index 0 gives the application's component, and any
 * other index gives the dialog's view-model factory.
 */
package app.currenttasks

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog

class CurrentTasksProvider(private val dialog: CurrentTasksDialog, private val index: Int) : Function0<Any?> {

    override fun invoke() = when (index) {
        0 -> (dialog.requireActivity().application as App).appComponent
        else -> dialog.viewModelFactory
    }
}
