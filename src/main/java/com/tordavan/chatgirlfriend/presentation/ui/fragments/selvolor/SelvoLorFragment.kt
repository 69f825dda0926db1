/*
 * Runs the character-picking step of onboarding on an OnboardingViewModel shared with the
 * activity. In onCreate, users who are not premium on API 33 or newer are asked for the
 * notification permission, or sent straight on if it is already granted. Either way openNextScreen
 * then routes them to the congratulation screen, or to the chat list if premium. onViewCreated
 * logs screen events, resets the character draft and loads characters and user progress, either at
 * once or when the network state changes. It also mirrors the characters and selectedGirlId flows
 * into fields and the adapter.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.selvolor

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import analytics.AnalyticsLogger as EventTracker

import dialog.base.BaseFragment

import selvolor.OnboardingViewModel as SelvoLorViewModel
import selvolor.GirlsAdapter

import app.util.AppPreferences
import app.util.NotificationCounter as PermissionHelper
import app.util.ViewModelFactory
import app.util.isNetworkConnected
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity

import common.safeNavigate

import databinding.FragmentChooseGirlBinding

import app.injection.ComponentInjector as AppComponent
import config.AppConfig
import usecase.SettingsEntity

import dialogs.showBillingSuccessDialog

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelvoLorFragment : BaseFragment<FragmentChooseGirlBinding>(FragmentChooseGirlBinding::inflate) {

    /**
     * Latest list emitted by viewModel.characters; also submitted to the adapter.
     */
    var girlList: List<Any?>? = null

    /**
     * Mirrors viewModel.selectedGirlId; it is written only by the collector in onViewCreated.
     */
    var selectedGirlId: Int? = null

    lateinit var adapter: GirlsAdapter

    lateinit var preferences: AppPreferences

    lateinit var permissionHelper: PermissionHelper

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var appConfig: AppConfig

    private val hostProvider: AppComponent by lazy { (requireContext().applicationContext as App).appComponent }

    private val source = ""

    private val viewModel: SelvoLorViewModel by activityViewModels { viewModelFactory }

    /**
     * Registered when the field is initialized, because the Activity Result API must be registered
     * before the fragment is started. The callback ignores whether permission was granted and
     * moves on in both cases.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            openNextScreen()
        }

    override fun onAttach(context: Context) {
        with(hostProvider) {
            viewModelFactory = provideViewModelFactory()
            appConfig = AppConfig
            preferences = AppPreferences
            permissionHelper = PermissionHelper(requireActivity().application)
            // The base screen's userLevelUseCase wraps the level repository in a SettingsEntity.
            userLevelUseCase = SettingsEntity(provideUserLevelUseCase().userLevelRepository)
        }
        super.onAttach(context)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // POST_NOTIFICATIONS is a runtime permission only from API 33; premium users and older
        // devices skip this whole block.
        if (!viewModel.isPremium() && Build.VERSION.SDK_INT >= 33) {
            // 0 is PackageManager.PERMISSION_GRANTED, so any other result means the permission is
            // missing.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    "android.permission.POST_NOTIFICATIONS"
                ) != 0
            ) {
                // Counts the system dialog before showing it.
                permissionHelper.incrementSystemDialogCount()
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            } else {
                if (source == "billing") {
                    showBillingSuccessDialog(requireActivity()) {}
                }
                openNextScreen()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Premium users never see the button, so only others get its animation paused and resumed.
        if (!viewModel.isPremium()) {
            binding.btnPremium.pauseAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!viewModel.isPremium()) {
            binding.btnPremium.resumeAnimation()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The !! throws if no destination is current; the label forms the "all_" event name.
        val backStackEntry = findNavController().currentDestination!!
        val eventName = "all_${backStackEntry.label}"
        EventTracker.getInstance().logEvent(Bundle().apply {
            putInt("item", 1)
        }, eventName)

        EventTracker.getInstance().logEvent(Bundle().apply {
            putInt("item", 1)
        }, "screen_new_girl")

        // The premium flag is read once here, so the adapter keeps the value it had when the view
        // was created.
        adapter = GirlsAdapter(viewModel.isPremium(), ::animateXpProgress)

        // Each new view starts the shared character draft over from these fixed defaults,
        // discarding any earlier draft.
        viewModel.alvoRix = AlvoRixModel(
            0,
            "",
            "",
            false,
            "",
            "default",
            AlvoRixModel.RelationShip.FRIEND,
            5,
            5,
            5,
            5,
        )
        // Connectivity is checked only once, when the view is created.
        if (isNetworkConnected(requireContext())) {
            viewModel.loadGirls()
            viewModel.loadUserProgress()
        } else {
            // Offline, the load waits for networkState. The observer is tied to this view, and it
            // reloads on every emission.
            val mainActivity = activity as MainActivity
            mainActivity.networkState.observe(viewLifecycleOwner) {
                viewModel.loadGirls()
                viewModel.loadUserProgress()
            }
        }

        // Started for everyone, then hidden and disabled for premium users.
        binding.btnPremium.resumeAnimation()
        if (viewModel.isPremium()) {
            binding.btnPremium.apply {
                visibility = View.INVISIBLE
                isEnabled = false
            }
        }

        binding.rvGirls.adapter = adapter
        binding.toolbar.tvTitle.text = getString(R.string.label_choose_your_girl)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work for an older list when a newer one arrives; the collection
            // stops with the view.
            viewModel.characters.collectLatest { girls ->
                girlList = girls
                adapter.submitList(girls)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedGirlId.collectLatest { girlId ->
                selectedGirlId = girlId
            }
        }

        binding.btnPremium.setOnClickListener {
            safeNavigate(this) {
                navigate(R.id.billingFragment3)
            }
        }
        binding.toolbar.btnInfo.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnMyChats.setOnClickListener {
            safeNavigate(this) {
                navigate(R.id.myChatsFragment)
            }
        }
        // A tap only tells the view model; the choice comes back through the selectedGirlId
        // collector above.
        adapter.setListener { girlId ->
            viewModel.selectGirl(girlId)
        }
        // XP changes reach animateXpProgress, the XP animation hook of the base screen.
        loadUserFlowData()
    }

    /**
     * Non-premium users go to the congratulation screen and premium users to the chat list;
     * navigation errors are printed, not thrown.
     */
    fun openNextScreen() {
        val premium = viewModel.isPremium()
        try {
            if (!premium) {
                safeNavigate(this) {
                    navigate(R.id.congratulationFragment)
                }
            } else {
                safeNavigate(this) {
                    navigate(R.id.myChatsFragment)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
