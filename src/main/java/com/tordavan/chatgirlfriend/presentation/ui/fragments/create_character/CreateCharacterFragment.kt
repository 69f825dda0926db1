/*
 * Shows three character lists (free, premium and special), fed from one list loaded through the
 * activity-scoped CreateCharacterViewModel, each in its own adapter. Every tap is routed through
 * handleCharacterClick by the character's category. A tap either fills the view model's alvoRix
 * draft and navigates on, opens a chat, or shows an in-app message. Because the view model is
 * shared at activity scope, the draft set here is the same one other fragments of the activity
 * read, such as CreateVelriRaFragment. PremiumAdsHelper.canShowAds() decides, in several lifecycle
 * callbacks, whether the animation view is shown and playing.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ads.PremiumAdsHelper
import app.binding.ListScreenBinding
import app.character.create.ActionCreateCharacterToSpecialCharacter
import app.character.create.CharacterAdapter as CharacterGridAdapter
import app.character.create.CreateCharacterViewModel
import app.character.create.SelectableCharacterAdapter
import app.injection.ComponentInjector
import app.util.NotificationCounter
import app.util.ViewModelFactory
import app.util.addOnBackPressedCallback
import app.util.isNetworkConnected
import characters.CreateCharacterResultLambda
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.CharacterCategories
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.domain.models.CharactersListForCreatingResponse
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import dialog.base.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CreateCharacterFragment : BaseFragment<ListScreenBinding>(CreateCharacterFragmentInflater.INSTANCE) {
    /**
     * Factory for the activityViewModels delegate below. It is filled by injection in onAttach, so
     * reading viewModel before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationHandler: ViewModelFactory
    private val component: ComponentInjector by lazy { getComponentInjector() }
    /**
     * Activity-scoped, so this is the same instance that other fragments of this activity get for
     * this view model class.
     */
    val viewModel: CreateCharacterViewModel by activityViewModels { navigationHandler }
    private lateinit var adapterFree: CharacterGridAdapter
    /**
     * Stays null until onViewCreated; each null list falls back to an empty list when it is handed
     * to an adapter.
     */
    var charactersList: CharactersListForCreatingResponse? = null
    /**
     * Both lateinit adapters are set in onViewCreated, which runs before onResume, where they are
     * refreshed.
     */
    private lateinit var adapterPremium: SelectableCharacterAdapter
    lateinit var adapterSpecial: SelectableCharacterAdapter

    @Inject
    lateinit var dialogHelper: NotificationCounter


    /**
     * Registered as a field initializer so it exists before the fragment is created; the
     * permission result is ignored.
     */
    val requestNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * The place this screen was opened from; "billing" right after a purchase. Nothing sets it
     * yet, so it stays empty.
     */
    var searchQuery: String = ""

    override fun onAttach(context: Context) {
        // Injection comes first so navigationHandler is set before anything can resolve the view
        // model.
        component.injectCreateCharacterFragment(this)
        super.onAttach(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The notification permission is requested only when canShowAds() is false.
        if (!PremiumAdsHelper.canShowAds()) {
            requestPostNotificationPermission({
                requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }) {}
        }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume, which plays the animation only in that same case.
        if (!PremiumAdsHelper.canShowAds()) binding.animationView.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so a change in canShowAds() while the screen was away shows
        // up here.
        binding.animationView.visibility =
            if (PremiumAdsHelper.canShowAds()) View.INVISIBLE else View.VISIBLE
        if (!PremiumAdsHelper.canShowAds()) binding.animationView.playAnimation()
        // Rebinds the premium and special rows already on screen, so they are drawn again with
        // current state.
        adapterPremium.notifyDataSetChanged()
        adapterSpecial.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any earlier draft each time the view is created.
        viewModel.resetAlvoRix()

        val fragmentContext = this@CreateCharacterFragment

        viewModel.remoteUserDataUseCase.observeUserData {
            with(fragmentContext) {
                // Only ever hides the animation; this observer never makes it visible again.
                if (PremiumAdsHelper.canShowAds()) binding.animationView.visibility = View.INVISIBLE
            }
        }

        charactersList = viewModel.loadCharactersList()

        // The free list always passes false as the second argument. A SPECIAL-category item in it
        // would therefore go to the special-character screen rather than a chat.
        val adapterFree = CharacterGridAdapter(
            viewModel::isOutputImageBlocked
        ) { fragmentContext.handleCharacterClick(it, false) }

        with(adapterFree){
            characters = charactersList?.freeCharacters ?: listOf()
            notifyDataSetChanged()
        }
        this.adapterFree = adapterFree

        // The premium and special adapters forward their own flag as the second argument of
        // handleCharacterClick.
        val adapterPremium = SelectableCharacterAdapter(
            viewModel::isOutputImageBlocked
        ) { character, openChat -> fragmentContext.handleCharacterClick(character, openChat) }

        with(adapterPremium){
            characters = charactersList?.premiumCharacters ?: listOf()
            notifyDataSetChanged()
        }
        this.adapterPremium = adapterPremium

        val adapterSpecial = SelectableCharacterAdapter(
            viewModel::isOutputImageBlocked
        ) { character, openChat -> fragmentContext.handleCharacterClick(character, openChat) }

        with(adapterSpecial) {
            characters = charactersList?.specialCharacters ?: listOf()
            notifyDataSetChanged()
        }
        this.adapterSpecial = adapterSpecial
        // The special characters the user has unlocked are checked, so picking one opens its chat.
        viewModel.remoteUserDataUseCase.observeUserData(CreateCharacterResultLambda(this, 2))

        // Launched on the main dispatcher, so the scroll runs after the current setup work
        // finishes rather than immediately.
        MainScope().launch { fragmentContext.binding.firstList.scrollToPosition(0) }
        // When offline, an empty-bodied callback is added to MainActivity's onBackCallbacks; the
        // cast throws if the host is another activity.
        if (!isNetworkConnected(requireContext())) {
            (activity as MainActivity).onBackCallbacks.addOnBackPressedCallback(requireActivity()) {}
        }
        with(binding) {
            // Playback always starts here, then the animation is hidden and disabled when ads can
            // be shown.
            animationView.playAnimation()
            if (PremiumAdsHelper.canShowAds()) animationView.run {
                visibility = View.INVISIBLE
                isEnabled = false
            }
            actionBar.title.text = getString(R.string.character_creation)
            // Free goes to firstList, special to secondList and premium to thirdList.
            firstList.adapter = adapterFree
            thirdList.adapter = adapterPremium
            secondList.adapter = adapterSpecial
            // The system back press and the action-bar back button both end in navigationBack().
            addOnBackPressedCallback(this@CreateCharacterFragment) { navigationBack() }
            animationView.setOnClickListener {
                PremiumAdsHelper.showInAppMessage(activity, "create_character_fragment")
            }
            actionBar.backButton.setOnClickListener { navigationBack() }
        }
    }

    // The property getter already holds the JVM name getViewModel.
    @JvmName("viewModelOfScreen")
    private fun getViewModel() = viewModel

    /**
     * Paywall type of the A/B-test paywall; 5.0 when there is none.
     */
    val paywallType: Double
        get() = component.provideCaltaLiaUseCase().findAbTestPaywallD()?.json?.get("paywallType") as? Double ?: 5.0

    /**
     * Opens the chat graph with the model under "character", an empty "query" and "idBackToMain"
     * set to true.
     */
    fun navigateToChatWithModel(model: AlvoRixModel) {
        val args = Bundle().apply {
            putParcelable("character", model)
            putString("query", "")
            putBoolean("idBackToMain", true)
        }
        findNavController().navigate(R.id.nav_graph_chat, args)
    }

    /**
     * Builds a fresh draft from a list item. Example: if response.level is null, the reset draft's
     * own level is kept, turned into a string. The avatar and image URLs are both built from
     * response.id. It then navigates through a fixed action id.
     */
    private fun createCharacterFromResponse(response: CharacterForCreatingResponse) {
        with(getViewModel()) {
            resetAlvoRix()
            alvoRix = alvoRix.copy(
                name = (response.name),
                level = (response.level ?: alvoRix.level).toString(),
                avatarUrl = "https://cdn.example/${response.id}/ava1.jpg",
                imageUrl = "https://cdn.example/${response.id}/"
            )
        }
        navigationMain(ActionOnlyNavDirections(2131361876))
    }

    /**
     * Matches response.category against each CharacterCategories type in turn; a category that
     * matches none does nothing. For example, a PREMIUM item when canShowAds() is false only shows
     * the in-app message, and no draft is built.
     */
    fun handleCharacterClick(response: CharacterForCreatingResponse, isSpecial: Boolean) {
        when {
            response.category == CharacterCategories.FREE.type -> {
                createCharacterFromResponse(response)
            }

            response.category == CharacterCategories.PREMIUM.type -> {
                if (!PremiumAdsHelper.canShowAds()) PremiumAdsHelper.showInAppMessage(
                    activity,
                    "create_character_fragment"
                )
                else createCharacterFromResponse(response)
            }

            response.category == CharacterCategories.SPECIAL.type -> {
                // With the flag true, the character is looked up by a base URL built from its id,
                // and the chat opens in the callback with the model found.
                if (isSpecial) viewModel.getCharacterByBaseUrl(
                    "https://media-cdn.example/${response.id}/") {
                    navigateToChatWithModel(it)
                }
                else navigationMain(ActionCreateCharacterToSpecialCharacter(response))
            }
        }
    }


}
