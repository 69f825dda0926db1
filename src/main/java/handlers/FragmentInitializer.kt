package handlers

import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.datastore.LevelUpdateCollector
import app.newmain.actions.LoadingStateCollector
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import kotlinx.coroutines.launch
import newmain.chat.NewMainClickListener

/**
 * Runs once per view of the home screen (kind 2): the buttons follow the loading state and the
 * dialogs shown over Home, the first opens the character catalogue and the second the current tasks.
 */
class FragmentInitializer(private val fragment: NewMainFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch { LoadingStateCollector(fragment).run() }
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.viewModel.isDialogShown.collect(LevelUpdateCollector(fragment, 7)) }
                fragment.binding.firstButton.setOnClickListener {
                    fragment.navigationMain(ActionOnlyNavDirections(R.id.createCharacterFragment))
                }
                fragment.binding.secondButton.setOnClickListener(NewMainClickListener(fragment, 0))
            }
        }
    }
}
