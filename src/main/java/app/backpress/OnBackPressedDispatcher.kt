/*
 * Sends a back press to the most recently added enabled callback, or to the fallback runnable when
 * none is enabled. Callbacks are kept in a deque. updateEnabledState recomputes whether any of
 * them is enabled. On Android 13 and later it registers or unregisters a single platform
 * OnBackInvokedCallback, but only when that answer changes. On Android 14 and later, the start of
 * a gesture captures its target in currentCallback, and onBackPressed branches on that callback's
 * callbackType to decide what back does.
 */
package app.backpress

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.config.RemoteDefaults
import app.core.RemoteConfig
import app.navigation.NavControllerOwner
import app.tasks.BackHandlerResetRunnable
import app.utils.ExitAppLauncher
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import com.tordavan.chatgirlfriend.presentation.utils.isBackHandlerEnabled
import paywall2.PaywallBaseFragment
import paywall2.PaywallResult

class OnBackPressedDispatcher(
    val fallbackOnBackPressed: Runnable?
) {
    /**
     * Kept oldest first; lookups take the last enabled entry, so a callback added later takes
     * precedence over earlier ones.
     */
    val callbacks = ArrayDeque<BackCallback>()
    /**
     * Result of the previous updateEnabledState pass, kept so platform registration changes only
     * when the answer flips.
     */
    var hasEnabledCallbacks = false
    var backInvokedCallback: OnBackInvokedCallback? = null
    var backInvokedDispatcher: OnBackInvokedDispatcher? = null
    /**
     * Tracks platform registration so the same callback is never registered or unregistered twice
     * in a row.
     */
    var backInvokedRegistered = false

    /**
     * Set when a gesture starts (API 34+), read once by onBackPressed, and cleared on cancel or
     * before the callback runs, so a stale target is not reused.
     */
    var currentCallback: BackCallback? = null

    init {
        // Below API 33 backInvokedCallback stays null, so updateBackInvokedCallback returns early
        // at its null check.
        if (Build.VERSION.SDK_INT >= 33) {
            backInvokedCallback = if (Build.VERSION.SDK_INT >= 34) {
                Api34Impl.createCallback(
                    // onBackStarted()
                    { _ ->
                        currentCallback = callbacks.lastOrNull { it.enabled }
                    },
                    // onBackProgressed(): progress is not forwarded to the callbacks
                    { _ -> },
                    // onBackInvoked()
                    {
                        onBackPressed()
                    },
                    // onBackCancelled
                    {
                        currentCallback = null
                    }
                )
            } else {
                ChoiceController.createCallback {
                    // Trigger onBackPressed() on the current or fallback callback
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Enabled state is recomputed before the listener is installed, so the new callback's current
     * flag counts at once. Later toggles of its enabled flag then call updateEnabledState.
     */
    fun addOnBackPressedCallback(onBackPressedCallback: BackCallback): OnBackPressedCancellable {
        callbacks.addLast(onBackPressedCallback)
        val onBackPressedCancellable = OnBackPressedCancellable(this, onBackPressedCallback)
        onBackPressedCallback.cancellables.add(onBackPressedCancellable)

        updateEnabledState()
        onBackPressedCallback.enabledListener = ::updateEnabledState
        return onBackPressedCancellable
    }

    fun addCallback(owner: LifecycleOwner, onBackPressedCallback: BackCallback) {
        val lifecycle = owner.lifecycle

        // Only add the callback if the lifecycle is not destroyed
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }

        // Add the LifecycleBackCancellable to the callback
        onBackPressedCallback.cancellables.add(
            LifecycleBackCancellable(this, lifecycle, onBackPressedCallback)
        )

        updateEnabledState()
        onBackPressedCallback.enabledListener = ::updateEnabledState
    }

    /**
     * Example: with callbacks [A enabled, B disabled, C enabled] and no gesture in progress, C is
     * chosen. During a gesture, the callback captured at its start is used instead.
     */
    fun onBackPressed() {
        val callback =
            currentCallback ?: callbacks.lastOrNull { it.enabled }
        // Reset current callback before the callback is run.
        currentCallback = null
        if (callback != null) {
            (callback as FragmentBackCallback).run {
                when(this.callbackType) {
                    // Type 0: the target is a function, and it receives the callback itself.
                    0 -> {
                        (this.target as (FragmentBackCallback) -> Unit).invoke(this)
                    }
                    // Type 1: the target is a FragmentManager. After an optional debug log, its
                    // K() is called.
                    1 -> {
                        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                            Log.d(
                                "FragmentManager",
                                "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager ${this.target}"
                            )
                        }
                        (this.target as FragmentManager).K()
                    }
                    2 -> {
                        val owner = this.target as NavControllerOwner
                        owner.navigateBack()
                    }
                    // Type 3 treats a back press on a paywall as a dismissal result.
                    3 -> {
                        val localOwner =
                            this.target as PaywallBaseFragment
                        localOwner.navigateAfterResult(PaywallResult.DISMISSED)
                    }


                    else -> {
                        // Types outside 0 to 3 read the exit variant from remote config. If that
                        // read throws IllegalStateException, the bundled default is used instead.
                        val value1: Long = try {
                            RemoteConfig.getValue(RemoteConfig.instance(), "EXIT_APP_VARIANT").asLong()
                        } catch (e: IllegalStateException) {
                            // Fall back to the local default value
                            RemoteDefaults.values["EXIT_APP_VARIANT"] as Long
                        }
                        // Variant 1 gives double-press-to-exit. Every other value goes straight to
                        // the exit launcher.
                        when ((value1).toInt()) {
                            1 -> {
                                // Exit only on a second back press within the delay
                                val activity: Activity = (this.target as NewMainFragment).requireActivity()
                                // The first press sets the shared flag, shows a toast and posts
                                // BackHandlerResetRunnable after 2000 ms. A press while the flag
                                // is still set moves the task to the back.
                                if (isBackHandlerEnabled) {
                                    activity.moveTaskToBack(true)
                                } else {
                                    isBackHandlerEnabled = true
                                    Toast.makeText(activity, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        BackHandlerResetRunnable(20),
                                        2000L
                                    )
                                }
                            }
                            else -> {
                                ExitAppLauncher(19).launch((this.target as NewMainFragment).requireActivity())
                            }
                        }
                    }
                }

            }
        } else {
            // Runs when there is no captured callback and no enabled one. With a null fallback the
            // press does nothing.
            fallbackOnBackPressed?.run()
        }
    }

    /**
     * Does nothing until both the dispatcher and the callback exist. Example: enabling while
     * unregistered registers at priority 0 and sets the flag; enabling while already registered
     * changes nothing.
     */
    fun updateBackInvokedCallback(isEnabled: Boolean) {
        val dispatcher = backInvokedDispatcher ?: return
        val callback = backInvokedCallback ?: return
        if (isEnabled && !backInvokedRegistered) {
            ChoiceController.registerCallback(
                dispatcher,
                // default priority
                0,
                callback
            )
            backInvokedRegistered = true
        } else if (!isEnabled && backInvokedRegistered) {
            ChoiceController.unregisterCallback(
                dispatcher,
                callback
            )
            backInvokedRegistered = false
        }
    }

    /**
     * Example: disabling the only enabled callback flips hasEnabledCallbacks from true to false,
     * which on API 33+ unregisters the platform callback.
     */
    fun updateEnabledState() {
        val wasEnabled = hasEnabledCallbacks
        hasEnabledCallbacks = callbacks.any { it.enabled }
        if (hasEnabledCallbacks != wasEnabled) {
            if (Build.VERSION.SDK_INT >= 33) {
                updateBackInvokedCallback(hasEnabledCallbacks)
            }
        }
    }

}
