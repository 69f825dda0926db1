/*
 * Runs the app's main screen, which shows a character list, a chats list, a daily-bonus icon with
 * a countdown and a shop button. Dependencies are injected in onAttach. The view model belongs to
 * the activity and is built from the injected factory, so it can only be read after injection.
 * onViewCreated builds both adapters and feeds the character list from the view model's flow. It
 * also counts screen openings in preferences and decides from remote config whether the daily
 * bonus appears. Once per day it opens a daily-bonus screen; on other days it may instead ask for
 * notification permission. The loading dialog is closed on stop, on view destruction and on
 * request.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain

import com.tordavan.chatgirlfriend.App
import app.newmain.GirlListAdapter
import app.newmain.NewMainAdapter
import app.ads.PremiumAdsHelper
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import dialog.base.BaseFragment
import app.support.MainFragmentActions
import newmain.chat.NewMainClickListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentNewMainBinding
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import app.config.RemoteConfig
import app.injection.ComponentInjector
import app.dialog.LoadingDialog
import handlers.FragmentClickHandler
import handlers.FragmentInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import navigation.MainDirections
import app.callbacks2.MainFragmentCallbacks
import app.callbacks3.ResultRouter
import app.dispatch.ActionRunnable
import newmain.chat.NewMainDefaultAction
import app.util.AppPreferences
import app.util.NotificationCounter
import app.util.ViewModelFactory
import app.util.hide
import app.util.showSystemBars
import app.util.startCountdownToMidnight
import app.newmain.NewMainViewModel
import app.characterdetails.IndexedSupplier
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NewMainFragment : BaseFragment<FragmentNewMainBinding>(FragmentNewMainBinding::inflate) {
    /**
     * Built on first use by casting the Application to App, so the fragment must already be
     * attached to its activity.
     */
    val component: ComponentInjector by lazy { (requireActivity().application as App).component }

    @Inject
    lateinit var permissionHelper: NotificationCounter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The owner is the activity, so every fragment of that activity gets the same instance. The
     * factory lambda runs on first access, which must come after injection in onAttach.
     */
    val viewModel by viewModels<NewMainViewModel> (
        ownerProducer =  { requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    lateinit var chatsAdapter: GirlListAdapter

    /**
     * Replaced on each emission of the view model's characters flow. Reading it before the first
     * emission throws UninitializedPropertyAccessException.
     */
    lateinit var characters: List<AlvoRixModel>

    lateinit var characterAdapter: NewMainAdapter

    /**
     * Sends the whole task to the background instead of popping this screen. It is added with
     * viewLifecycleOwner in onViewCreated, so it is removed when the view is destroyed.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.moveTaskToBack(true)
        }
    }

    /**
     * Cleared in onCreate and set after the first permission branch of onViewCreated. A recreated
     * view on the same fragment instance therefore skips that branch.
     */
    var permissionAsked = false

    /** Stops the pulse of the toolbar child's level animation, if that view exists. */
    fun stopPulseAnimation() {
        childFragmentManager.findFragmentById(R.id.toolbar)?.view
            ?.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.pulse_lottie)?.cancelAnimation()
    }

    fun mainViewModel(): NewMainViewModel = viewModel

    /**
     * Registered as a field initializer, before the fragment reaches CREATED, which the Activity
     * Result API requires. The granted flag is handed to MainFragmentCallbacks.
     */
    val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { MainFragmentCallbacks(this, 3).onActivityResult(it) }

    fun updateAdapter() {
        Log.d(TAG, "updateAdapter: ")
        // Any exception from either adapter is ignored, including one thrown because a lateinit
        // adapter has not been assigned yet.
        try {
            characterAdapter.notifyDataSetChanged()
            chatsAdapter.notifyDataSetChanged()
        } catch (_: Exception) {
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        component.injectNewMainFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        permissionAsked = false
        // "My chats": each emission of the stored chats goes to the chats list (while started).
        IndexedSupplier(this, 2).invoke()
    }

    override fun onDestroy() {
        // Cancels the fragment-level scope that runs the chats submission launched in
        // onViewCreated.
        lifecycleScope.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Dismissing may throw, for example when no dialog was ever created. The failure is
            // only logged.
            LoadingDialog.dialog.dismiss()
        } catch (e: Exception) {
            Log.d("LoadingDialog", e.message.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag is written back to false every time the screen pauses.
        AppPreferences.preferences.edit {
            putBoolean("SHOW_RUBIES_SUCCESS_DIALOG", false)
        }
    }

    override fun onResume() {
        super.onResume()

        // The runnable's code is 2 when ads can't be shown and 5 when they can. Posting to the
        // main looper defers it until the current main-thread work finishes. The isAdded and
        // context checks keep requireContext from throwing.
        if (!PremiumAdsHelper.canShowAds()) {
            try {
                if (isAdded && context != null) {
                    Handler(Looper.getMainLooper()).post(ActionRunnable(requireContext(), 2))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            try {
                if (isAdded && context != null) {
                    Handler(Looper.getMainLooper()).post(ActionRunnable(requireContext(), 5))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // The refresh is followed by a redraw of both lists.
        mainViewModel().refreshData()

        updateAdapter()
    }

    override fun onStop() {
        super.onStop()
        try {
            LoadingDialog.dialog.dismiss()
        } catch (e: Exception) {
            Log.d("LoadingDialog", e.message.toString())
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        showSystemBars()

        // The ads flag is read once here, so a later change in canShowAds reaches this adapter
        // only when the view is recreated.
        chatsAdapter = GirlListAdapter(PremiumAdsHelper.canShowAds())
        // Per-item image blocking is decided by the view model's method, passed as a reference.
        characterAdapter = NewMainAdapter(mainViewModel()::isOutputImageBlocked)

        // Count main screen openings: act on the first one and on every fifth one
        val model = mainViewModel()
        val appDataPrefs = model.appDataPrefs
        // The stored count is read before it is increased. A stored 0 runs the first-open handler;
        // 5 or 10 runs the repeated handler; 3 runs neither. Either way the new value is count+1.
        // Both handlers run in viewModelScope, so they outlive this view.
        val openedCount = appDataPrefs.prefs.getInt("main_screen_opened", 0)
        if (openedCount == 0) {
            model.viewModelScope.launch { model.handleFirstMainScreenOpen() }
        } else if (openedCount % 5 == 0) {
            model.viewModelScope.launch { model.handleRepeatedMainScreenOpen() }
        }
        appDataPrefs.prefs.edit {
            putInt("main_screen_opened", openedCount + 1)
        }

        // Collection stops when the view is destroyed, because it is tied to the view lifecycle
        // rather than the fragment's.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            mainViewModel().characters.collect { list ->
                characters = list
                characterAdapter.setItems(list)
            }
        }

        binding.rvCharacters.adapter = characterAdapter
        binding.rvChats.adapter = chatsAdapter

        binding.apply {
            toolbar.tvTitle.text = getString(R.string.daily_gift)

            val rtvFragment = childFragmentManager.findFragmentById(R.id.rtvFragment)

            rtvFragment?.let { fragment ->
                fragment.view?.visibility = View.VISIBLE
            }

            toolbar.ivBack.visibility = View.GONE
            clContent.visibility = View.VISIBLE
        }

        // A single fixed item with id 998 is submitted to the chats adapter from a coroutine on
        // the fragment's scope.
        val list = listOf(
            AlvoRixModel(998, "e", "e", false, "e", "default", AlvoRixModel.RelationShip.FRIEND, 5, 5, 5, 5)
        )
        lifecycleScope.launch {
            chatsAdapter.submitItems(list)
        }

        // Remote value wins; otherwise fall back to the bundled default
        val isDailyBonusEnabled = try {
            // FirebaseRemoteConfig.getInstance throws IllegalStateException when Firebase has not
            // been initialized, and the catch below falls back to the default.
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val value = remoteConfig.getValue("DAILY_BONUS_LOGIC")
            if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                value.asBoolean()
            } else {
                RemoteConfig.defaults["DAILY_BONUS_LOGIC"] as Boolean
            }
        } catch (e: IllegalStateException) {
            RemoteConfig.defaults["DAILY_BONUS_LOGIC"] as Boolean
        }

        if (!isDailyBonusEnabled) {
            binding.ivDailyBonus.hide()
            binding.tvTimer.hide()
        } else {
            // The bonus is on, so tvTimer counts down to midnight.
            startCountdownToMidnight(binding.tvTimer, NewMainDefaultAction.defaultAction2)
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        initFunction(FragmentInitializer(this, 2))


        chatsAdapter.callbacks = MainFragmentActions(this)

        characterAdapter.fragmentCallbacks = MainFragmentActions(this)

        binding.btnShop.setOnClickListener(FragmentClickHandler(this, 5))
        binding.ivDailyBonus.setOnClickListener(NewMainClickListener(this, 7))

        // Both times are divided into whole days counted from the epoch in UTC, not local days.
        // With no stored date (0L), any current time gives a later day, so a daily-bonus screen
        // opens.
        val lastReopenTime = AppPreferences.preferences.getLong("DAILY_BONUS_LAST_DATE", 0L)
        val currentTime = System.currentTimeMillis()

        val oneDayMillis = TimeUnit.DAYS.toMillis(1)
        val lastDay = lastReopenTime / oneDayMillis
        val currentDay = currentTime / oneDayMillis

        if (currentDay > lastDay) {
            // A dailyBonusType of 1 picks the first daily-bonus destination; any other value picks
            // the alternative. Both receive 7.
            val chance = RemoteConfig.RemoteConfigReader.dailyBonusType
            if (chance == 1L) {
                navigationMain(MainDirections.toDailyBonus(7))
            } else {
                navigationMain(MainDirections.toDailyBonusAlt(7))
            }
        } else if (!PremiumAdsHelper.canShowAds()) {
            if (!permissionAsked) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionHelper.incrementSystemDialogCount()
                        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        try {
                            if (isAdded && context != null) {
                                Handler(Looper.getMainLooper()).post(ActionRunnable(requireContext(), 2))
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
                permissionAsked = true
            }
        }

        // Results under this key from the parent fragment manager go to ResultRouter only while
        // the view exists.
        parentFragmentManager.setFragmentResultListener(
            "RESULT_REOPEN_DAILY_DIALOG",
            viewLifecycleOwner,
            ResultRouter(this, 1)
        )
    }

    /** Closes the loading dialog, if one is shown. */
    fun dismissDialog() {
        // Handled the same way as in onStop and onDestroyView: a failure is logged and ignored.
        try {
            LoadingDialog.dialog.dismiss()
        } catch (e: Exception) {
            Log.d("LoadingDialog", e.message.toString())
        }
    }

    /** Tells whether the on-device moderation keeps the image at a URL hidden. */
    fun interface OutputImageBlockCheck {
        fun isOutputImageBlocked(imageUrl: String): Boolean
    }

    companion object {
        /**
         * Log tag used by updateAdapter.
         */
        private const val TAG = "QQQ"
    }
}
