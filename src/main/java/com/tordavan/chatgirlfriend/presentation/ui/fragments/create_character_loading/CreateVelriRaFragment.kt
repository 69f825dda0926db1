/*
 * Loading screen that shows the drafted character's name from the shared view model and a bio line
 * built from the saved user name, then navigates on through a fixed action id. The navigation is
 * launched on MainScope and checks isResumed when the coroutine runs. If the fragment is not
 * resumed then, navigateWhenReady is set and onResume performs the navigation instead, so exactly
 * one of the two paths navigates.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character_loading

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import app.binding.MotionPanelBinding
import app.character.create.CreateCharacterViewModel
import app.injection.ComponentInjector
import app.util.AppPreferences
import app.util.ViewModelFactory
import app.util.addOnBackPressedCallback
import com.tordavan.chatgirlfriend.R
import dialog.base.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import android.content.Context

class CreateVelriRaFragment :
    BaseFragment<MotionPanelBinding>(CreateVelriRaFragmentInflater.INSTANCE) {
    /**
     * Same activity-scoped instance that CreateCharacterFragment fills, so alvoRix holds the draft
     * set there.
     */
    val viewModel: CreateCharacterViewModel by activityViewModels { navigationHandler }
    private val component: ComponentInjector by lazy { getComponentInjector() }

    override fun onAttach(context: Context) {
        // Done before super.onAttach so navigationHandler is ready for the view model delegate.
        component.injectCreateVelriRaFragment(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var navigationHandler: ViewModelFactory

    /**
     * Set only by the coroutine in onViewCreated when the fragment is not resumed at that moment.
     */
    var navigateWhenReady = false

    override fun onResume() {
        super.onResume()
        if (navigateWhenReady) {
            // Cleared before navigating, so a later resume does not navigate a second time.
            navigateWhenReady = false
            navigationMain(ActionOnlyNavDirections(2131361862))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Registers a back callback whose body is empty.
            addOnBackPressedCallback(this@CreateVelriRaFragment) {}
            val loadingBinding = binding
            // Pending binding work is flushed on the main dispatcher after the current setup
            // finishes.
            MainScope().launch { loadingBinding.executePendingBindings() }
            tvCharacter.text = getViewModel().alvoRix.name
            // When no "USER_NAME" preference is stored, the R.string.user text is used as the
            // name.
            val userName = AppPreferences.preferences.getString("USER_NAME", null)
                ?: getString(R.string.user)
            tvBio.text = getString(R.string.create_character_loading_bio_appreciation, userName)
            MainScope().launch {
                // Navigate now if visible, otherwise once the screen is resumed again
                if (isResumed) navigationMain(ActionOnlyNavDirections(2131361862))
                else navigateWhenReady = true
            }
        }
    }


    // The property getter already holds the JVM name getViewModel.
    @JvmName("viewModelOfScreen")
    private fun getViewModel() = viewModel
}
