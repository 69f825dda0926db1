/*
 * Base Fragment that inflates its view binding through the constructor's inflate function and
 * keeps it only between onCreateView and onDestroyView. It offers subclasses several helpers:
 * error-swallowing navigation, paywall type lookups with fallback numbers, a one-time init guard,
 * a notification permission check and lifecycle-bound flow collection. It remembers the last user
 * level and progress so setupXPUI animates only when they grow. onResume and onViewCreated clear
 * them, so the next update after either only sets a baseline. Each created view also records a
 * screen visit and may fetch remote config.
 */
package ui2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.transition.Fade
import androidx.transition.Transition
import app.datastore.ActionLambda
import app.injection.PaywallManager
import app.injection.UserLevelManager
import app.config.withContextIfAdded
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.presentation.utils.trackFragmentVisit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding as ScreenBinding

abstract class ActivityOwner<VB : ScreenBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {
    /**
     * lateinit: must be assigned before any paywall type getter is read, or the access throws.
     */
    lateinit var caltaLiaUseCase: PaywallManager
    /**
     * Must be assigned before loadUserFlowData runs.
     */
    lateinit var userLevelUseCase: UserLevelManager
    private var _binding: VB? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any other access throws.
     */
    val binding get() = _binding ?: throw Exception("binding == null")
    /**
     * level and progress are the baseline from the previous setupXPUI call; null means there is no
     * baseline yet.
     */
    private var level: Int? = null
    private var progress: Int? = null

    open fun animateXpProgress(progress: Int) {}

    fun setupXPUI(model: UserLevelModel) {
        // Fails when the view has already been destroyed
        binding
        val lastProgress = progress
        // Progress is stored as list size minus one, so a lower stored value means the list grew.
        // Example: stored 2 and a new list of 4 items gives 3, so animateXpProgress(level - 1)
        // runs.
        if (lastProgress != null && lastProgress < model.progress.size - 1) {
            animateXpProgress(model.level - 1)
        }
        val lastLevel = level
        // A level increase also animates, with level - 2; both calls can run for a single update.
        if (lastLevel != null && lastLevel < model.level) {
            animateXpProgress(model.level - 2)
        }
        progress = model.progress.size - 1
        level = model.level
    }

    open fun navigateBack() {
        try {
            // Any failure, including a missing nav controller, is ignored and nothing happens.
            binding.root.findNavController().popBackStack()
        } catch (e: Exception) {
        }
    }

    open fun navigationMain(action: NavDirections?) {
        try {
            // A null action throws at !! and is swallowed like any other navigation error.
            binding.root.findNavController()
                .navigate(action!!)
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflate(inflater, container, false)
        setEnterExitAnimations()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Resetting the counter lets initFunction run its event again for the next view.
        isSubscribe = DEFAULT_STATE
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    fun setEnterExitAnimations(enter: Transition? = null, exit: Transition? = null) {
        // Defaults to a fade-in enter and no exit transition; onCreateView applies these defaults
        // each time a view is created.
        enterTransition = enter ?: Fade(Fade.IN)
        exitTransition = exit
    }

    @get:JvmName("isSubscribe")
    @set:JvmName("setSubscribe")
    var isSubscribe = DEFAULT_STATE


    fun initFunction(event: () -> Unit) {
        // Runs event only while the counter equals DEFAULT_STATE; the increment makes later calls
        // do nothing until onDestroyView resets it.
        if (isSubscribe == DEFAULT_STATE) {
            isSubscribe++
            event()
        }
    }

    val paywallType: Double
        get() {
            // Uses the paywallType entry only if it is a Double; a missing paywall, json or key,
            // or another type, gives 5.0.
            val remote = caltaLiaUseCase.findPaywall()?.json?.get("paywallType") as? Double
            return remote ?: 5.0
        }

    val unBlurPaywallType: Double
        get() {
            // Same lookup on the unblur paywall, falling back to 1.0.
            val remote = caltaLiaUseCase.findUnBlurPaywall()?.json?.get("paywallType") as? Double
            return remote ?: 1.0
        }

    val onboardingFirstPaywallType: Double
        get() {
            // Same lookup on the first onboarding paywall, falling back to 1.0.
            val remote = caltaLiaUseCase.findOnboardingFirstPaywall()?.json?.get("paywallType") as? Double
            return remote ?: 1.0
        }

    val onboardingSecondPaywallType: Double
        get() {
            // Same lookup on the second onboarding paywall, falling back to 2.0.
            val remote = caltaLiaUseCase.findOnboardingSecondPaywall()?.json?.get("paywallType") as? Double
            return remote ?: 2.0
        }

    override fun onResume() {
        super.onResume()
        // Clearing the baseline means the first level update after resuming animates nothing.
        level = null
        progress = null
    }

    fun loadUserFlowData() {
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it continues while the fragment is merely
            // stopped, and each model goes through setupXPUI.
            userLevelUseCase.getUserLevelFlow().collect {
                setupXPUI(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The current destination's label names the visit; a null destination throws here through
        // !!.
        trackFragmentVisit(findNavController().currentDestination!!.label.toString())
        FirebaseRemoteConfig.getInstance().also {
            // Fetch only when nothing was fetched yet or the last fetch failed
            if (it.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET ||
                it.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE
            ) {
                // Default settings are applied before fetching. activate runs only after a
                // successful fetch, so fetched values take effect from then on.
                it.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
                it.fetch().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        it.activate()
                    }
                }
            }
        }
        level = null
        progress = null
    }

    fun requestPostNotificationPermission(deniedFunc: () -> Unit, grantedFunc: () -> Unit) {
        // Only checks the permission and never requests it. Below Android 13 the permission is
        // implicit, so grantedFunc is invoked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                deniedFunc.invoke()
            } else {
                grantedFunc.invoke()
            }
        } else {
            grantedFunc.invoke()
        }
    }

    fun startService(isSuccess: Boolean) {
        // In either branch, an exception is printed and not rethrown.
        if (!isSuccess) {
            try {
                withContextIfAdded(ContextCheckHolder)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                withContextIfAdded { ActionLambda(this, 7).invoke(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Collects only while the lifecycle is at least STARTED and restarts collection on each return
     * to STARTED; the returned Job can cancel it.
     */
    fun <T : Any?> Flow<T>.subscribeToDataBase(event: (T) -> Unit): Job =
        flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            event.invoke(it)
        }.launchIn(lifecycleScope)
}
