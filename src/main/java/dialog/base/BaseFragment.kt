/*
 * Base fragment that inflates a view binding through the constructor lambda and gives subclasses
 * shared helpers for navigation, Firebase Remote Config fetching, panel service control and
 * lifecycle-bound flow collection. Lifecycle callbacks reset the one-shot guard and the XP
 * baseline that the helpers rely on: onDestroyView clears isSubscribe, while onViewCreated and
 * onResume clear level and progress. loadUserFlowData feeds user level emissions into setupXPUI,
 * which compares them with the stored baseline and calls the overridable animateXpProgress hook.
 * userLevelUseCase must be assigned before loadUserFlowData runs.
 */
package dialog.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding
import com.google.android.gms.tasks.Task
import com.tordavan.chatgirlfriend.data.panel.service.PanelService
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import usecase.SettingsEntity
import app.injection.ComponentInjector
import com.tordavan.chatgirlfriend.App
import androidx.transition.Fade
import androidx.transition.Transition
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB,
) : Fragment() {
    private var _binding: VB? = null
    /**
     * Throws when read before onCreateView assigns _binding.
     */
    val binding: VB
        get() = _binding ?: throw Exception("binding == null")

    /**
     * Guard for initFunction: 0 means its event has not run since the last onDestroyView.
     */
    var isSubscribe = 0

    /**
     * level and progress hold the previous emission, which setupXPUI compares against; null means
     * there is no previous emission and nothing is animated.
     */
    private var level: Int? = null
    private var progress: Int? = null

    lateinit var userLevelUseCase: SettingsEntity

    override fun onDestroyView() {
        super.onDestroyView()
        isSubscribe = 0
    }

    override fun onResume() {
        super.onResume()
        // Clearing the baseline makes the next emission handled after resume only record values,
        // with no animation.
        progress = null
        level = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Starts the Remote Config fetch before the superclass callback runs.
        initFirebaseConfig()
        super.onViewCreated(view, savedInstanceState)
        level = null
        progress = null
    }

    /**
     * Inside binding.apply, progress and level still name this fragment's fields because VB is a
     * generic ViewBinding. For example, a stored progress of 2 and a new list of 5 items (index 4)
     * calls animateXpProgress(level - 1). A level change from 3 to 4 calls animateXpProgress(2).
     * Both calls can happen for the same emission.
     */
    private fun setupXPUI(userModel: UserLevelModel) {
        binding.apply {
            progress.let { prog ->
                if (prog != null && prog < userModel.progress.size - 1) {
                    animateXpProgress(userModel.level - 1)
                }
            }
            level.let { prev ->
                if (prev != null && prev < userModel.level) {
                    animateXpProgress(userModel.level - 2)
                }
            }
            // Stores the last index of the progress list, not its size, so it matches the
            // comparison above.
            progress = userModel.progress.size - 1
            level = userModel.level
        }
    }

    /**
     * Hook that does nothing by default; subclasses override it to show the animation.
     */
    open fun animateXpProgress(level: Int) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = inflate.invoke(inflater, container, false)
        setEnterExitAnimations()

        return binding.root
    }

    /**
     * Runs event at most once per view lifetime; later calls do nothing until onDestroyView resets
     * the counter.
     */
    fun initFunction(event: () -> Unit) {
        if (isSubscribe == 0) {
            isSubscribe++
            event.invoke()
        }
    }

    /**
     * Any failure, such as no NavController on the view or no up destination, is swallowed, so the
     * call becomes a no-op.
     */
    open fun navigateBack() {
        try {
            Navigation.findNavController(binding.root).navigateUp()
        } catch (_: Exception) {
        }
    }

    fun navigationBack() = navigateBack()

    fun onBackNavigation() = navigateBack()

    fun popBackStack() {
        try {
            Navigation.findNavController(binding.root).popBackStack()
        } catch (_: Exception) {
        }
    }

    /**
     * Navigates to [destinationId]; a destination the current screen cannot reach is ignored.
     */
    fun navigateSafely(destinationId: Int) {
        try {
            Navigation.findNavController(binding.root).navigate(destinationId)
        } catch (_: Exception) {
        }
    }

    /**
     * requireActivity throws when the fragment is not attached, and the cast assumes the
     * application is App.
     */
    fun getComponentInjector(): ComponentInjector = (requireActivity().application as App).helper

    open fun navigationMain(directions: NavDirections?) {
        try {
            // A null directions throws inside the try and is swallowed, so nothing is navigated.
            Navigation.findNavController(binding.root).navigate(directions!!.actionId, directions.arguments)
        } catch (_: Exception) {
        }
    }

    private fun initFirebaseConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Fetches only when nothing was fetched yet or the last fetch failed.
        if (remoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET || remoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE) {
            // Default settings are built with no custom fetch interval.
            val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetch().addOnCompleteListener { task -> onFirebaseConfigFetched(remoteConfig, task) }
        }
    }

    fun loadUserFlowData() {
        // repeatOnLifecycle cancels the collector when the fragment drops below STARTED and
        // restarts it on the next start, so each restart begins a new collection of userLevelFlow.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    userLevelUseCase.repository.userLevelFlow().collect { user ->
                        setupXPUI(user)
                    }
                }
            }
        }
    }

    /**
     * Only checks the current grant and never shows the system prompt; asking the user is left to
     * deniedFunc.
     */
    fun requestPostNotificationPermission(
        deniedFunc: () -> Unit,
        grantedFunc: () -> Unit,
    ) {
        // Below API 33 the permission is implicit, so grantedFunc is invoked.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                deniedFunc.invoke()
            } else {
                grantedFunc.invoke()
            }
        } else {
            grantedFunc.invoke()
        }
    }

    private fun scheduleStartPanelService(context: Context) {
        // Posting defers the start to a later main-thread turn, using the context captured at call
        // time.
        Handler(Looper.getMainLooper()).post {
            startPanelService(context)
        }
    }

    private fun scheduleStopPanelService(context: Context) {
        Handler(Looper.getMainLooper()).post {
            stopPanelService(context, this)
        }
    }

    fun setEnterExitAnimations(
        enterTransition: Transition? = null,
        exitTransition: Transition? = null,
    ) {
        // A null enter transition falls back to Fade(Fade.IN), but a null exit transition clears any exit
        // transition already set. onCreateView calls this with defaults, so subclasses must set
        // custom transitions after onCreateView.
        enterTransition?.let { this.enterTransition = it } ?: run { this.enterTransition = Fade(Fade.IN) }
        this.exitTransition = exitTransition
    }

    /**
     * Without a subscription the panel service is started, with one it is stopped; both steps are
     * skipped when the fragment is not attached.
     */
    fun startService(isUserHaveSubscription: Boolean) {
        if (isUserHaveSubscription.not()) {
            try {
                if (isAdded && context != null) {
                    val context = requireContext()
                    scheduleStartPanelService(context)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                if (isAdded && context != null) {
                    val context = requireContext()
                    scheduleStopPanelService(context)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Emissions reach event only while the fragment is at least STARTED, but the returned Job
     * lives in the fragment's lifecycleScope rather than the view's, so it survives view
     * recreation unless cancelled.
     */
    fun <T> Flow<T>.subscribeToDataBase(event: (T) -> Unit): Job =
        flowWithLifecycle(
            this@BaseFragment.lifecycle,
            Lifecycle.State.STARTED,
        ).onEach {
            event(it)
        }.launchIn(
            this@BaseFragment.lifecycleScope,
        )

    companion object {
        private fun onFirebaseConfigFetched(remoteConfig: FirebaseRemoteConfig, task: Task<*>) {
            if (task.isSuccessful) {
                // activate waits for the fetched and the active configs before making the fetched
                // values active.
                remoteConfig.activate()
            }
        }

        private fun stopPanelService(context: Context, fragmentBase: BaseFragment<*>) {
            // Stops the service only when the helper reports it running, so repeated stops do
            // nothing.
            if (PanelService.PanelServiceHelper.isServiceRunning(context)) {
                context.stopService(
                    Intent(
                        context,
                        PanelService::class.java,
                    ),
                )
            }
        }

        private fun startPanelService(context: Context) {
            // The running check keeps repeated calls from starting the service twice.
            if (!PanelService.PanelServiceHelper.isServiceRunning(context)) {
                PanelService.PanelServiceHelper.startPanelService(context)
            }
        }
    }
}
