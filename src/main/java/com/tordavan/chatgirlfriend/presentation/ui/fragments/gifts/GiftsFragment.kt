/*
 * Shows gift categories read as JSON from remote config (or the bundled default) in a list, and
 * opens a video or still gift screen with the tapped gift passed as a JSON string. Dependencies
 * come from the app component in onAttach, before the view model is first used. onViewCreated
 * parses the list, binds the adapter and starts observing user data. onStop removes the Firestore
 * listener and sets a flag, so that onStart can register it again.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import paywall2.PaywallBaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftCategoryModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftModel
import app.util.ViewModelFactory
import com.tordavan.chatgirlfriend.databinding.FragmentGiftsBinding
import app.injection.ComponentInjector
import app.gifts2.GiftsAdapter
import gifts.GiftsFragmentArgs
import app.gifts2.GiftsViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import app.config.RemoteConfig as RemoteConfigDefaults
import app.progress.FirestoreCoinsRepository
import analytics.AnalyticsLogger

class GiftsFragment : PaywallBaseFragment<FragmentGiftsBinding>(FragmentGiftsBinding::inflate) {

    var categoryPosition = 0
    var giftPosition = 0

    /**
     * The user's level rubies and bought rubies (Firestore coins), as the level and user-data
     * collectors report them; a gift is paid from them.
     */
    var rubies = 0
    var coins = 0

    /**
     * Set in onAttach; reading viewModel before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val args by navArgs<GiftsFragmentArgs>()

    /**
     * Lazy because requireActivity throws until the fragment is attached; it is first read in
     * onAttach.
     */
    private val appComponent: ComponentInjector by lazy {
        (requireActivity().application as App).appComponent
    }

    val viewModel by viewModels<GiftsViewModel> {
        viewModelFactory
    }

    /**
     * The gift goes through navigation as a Gson JSON string; isVideo picks which destination
     * receives it.
     */
    private var adapter = GiftsAdapter { gift: GiftModel ->
        if (gift.isVideo) {
            findNavController().navigate(
                GiftsFragmentDirections.actionGiftsScreenToGiftVideoFragment(
                    Gson().toJson(gift)
                )
            )
        } else {
            findNavController().navigate(
                GiftsFragmentDirections.actionGiftsScreenToGiftFragment(
                    Gson().toJson(gift)
                )
            )
        }
    }

    /**
     * Parsed categories; the adapter gets its own copy, so replacing one list does not change the
     * other.
     */
    private var gifts = arrayListOf<GiftCategoryModel>()

    override fun onAttach(context: Context) {
        // All dependencies are assigned before super.onAttach, so the base class finds them set.
        val component = appComponent
        caltaLiaUseCase = component.provideCaltaLiaUseCase()
        userLevelUseCase = component.provideUserLevelUseCase()
        viewModelFactory = component.provideViewModelFactory()
        super.onAttach(context)
    }

    /**
     * Starts false: onViewCreated registers first, so the first onStart skips. After onStop sets
     * it true, the next onStart registers again.
     */
    private var userDataListenerRemoved = false

    override fun onStart() {
        super.onStart()
        if (userDataListenerRemoved) redrawOnUserDataChange()
    }

    /** Each change of the user's Firestore data redraws the gifts for the girl of the args. */
    private fun redrawOnUserDataChange() {
        userDataListenerRemoved = false
        // Each callback sets the girl id before refresh, so the redraw uses the current args.
        viewModel.remoteUserDataUseCase.observeUserData {
            adapter.currentGirlId = args.girlId
            adapter.refresh()
        }
    }

    override fun onStop() {
        (viewModel.remoteUserDataUseCase.remoteUserDataRepository as FirestoreCoinsRepository).userDataListener?.remove()
        userDataListenerRemoved = true
        super.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if there is no current destination. For a label "gifts" the event is
        // "all_gifts".
        val destination = findNavController().currentDestination!!
        val eventName = "all_" + destination.label
        val params = Bundle()
        params.putInt("item", 1)
        AnalyticsLogger.getInstance().logEvent(params, eventName)

        binding.rvItems.adapter = adapter
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Remote value when it came from the server, bundled default otherwise
        val giftsJson: String = try {
            val configValue = FirebaseRemoteConfig.getInstance().getValue("USER_GIFTS")
            if (configValue.source == 2) {
                configValue.asString()
            } else {
                RemoteConfigDefaults.defaults["USER_GIFTS"] as String
            }
        } catch (e: IllegalStateException) {
            RemoteConfigDefaults.defaults["USER_GIFTS"] as String
        }
        // The TypeToken keeps the generic element type, so Gson builds GiftCategoryModel items.
        val type = object : TypeToken<List<GiftCategoryModel>>() {}.type
        val list: List<GiftCategoryModel>? = Gson().fromJson(giftsJson, type)
        // If Gson yields null, the adapter items are left unset.
        list?.let {
            gifts = ArrayList(it)
            adapter.currentGirlId = args.girlId
            adapter.items = ArrayList(gifts)
            adapter.refresh()
        }

        // Runs once the adapter is bound, and clears the flag, so the first onStart does not
        // register a second time.
        redrawOnUserDataChange()
        Log.d("QQQ123", "onViewCreated: ${GiftsViewModel.loadGifts()}")
    }
}
