/*
 * Serves as several unrelated callbacks around one `target`, with `kind` choosing the branch where
 * a method has more than one. A completed task can grant a one-time starting bonus of rubies,
 * remembered through a preference flag. A report-enqueue result is logged and its report file
 * deleted. A credential-creation failure is mapped to an error type and sent back through the
 * hidden activity's result receiver. Each method casts `target` to its own expected type.
 */
package app.support

import android.util.Log
import app.config.RemoteConfig
import app.util.AppPreferences
import com.applovin.impl.h5_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.notificationpermission.OnboardingNotificationPermissionFragment
import androidx.credentials.playservices.HiddenActivity
import yads.yj2

class MultiCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    Continuation<A7.F_2, Boolean>, f.b_2<Boolean>, yj2, r.a_2<h5_2, Any?>, g2.n_2.a_2<d2.z_2.c_2>,
    u7.d_2<Any>, OnCompleteListener<Any?>, OnFailureListener {

    override fun a(container: u7.t_2): Any {
        return FirebaseMessagingRegistrar.a(target as u7.s_2, container)
    }

    /**
     * `kind` 5 forwards to `E` on `com.applovin.impl.sdk.ad.b_2`; any other `kind` goes to
     * `AppLovinNativeAdImpl.d`.
     */
    override fun apply(input: h5_2): Any? {
        return when (kind) {
            5 -> com.applovin.impl.sdk.ad.b_2.E(target as com.applovin.impl.sdk.ad.b_2, input)
            else -> AppLovinNativeAdImpl.d(target as AppLovinNativeAdImpl, input)
        }
    }

    override fun invoke(listener: d2.z_2.c_2) {
        listener.onPlayerError((target as m2.L_2).f)
    }

    /**
     * `kind` 1 only notifies the chat fragment. Any other `kind` marks the onboarding permission
     * handled and then navigates on, without reading `result`.
     */
    override fun onActivityResult(result: Boolean) {
        when (kind) {
            1 -> {
                (target as ChatFragment).onNotificationPermissionResult()
            }
            else -> {
                val fragment = target as OnboardingNotificationPermissionFragment
                fragment.onPermissionHandled()
                fragment.findNavController().b(2131362972, null)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // The `FREE_RUBIES_RECEIVED` flag is checked before the grant and set after it, so the
        // bonus is added once. An unsuccessful task neither grants the bonus nor sets the flag.
        if (task.isSuccessful && !AppPreferences.prefs.getBoolean("FREE_RUBIES_RECEIVED", false)) {
            val viewModel = (target as MainActivity).viewModel
            val defaults = RemoteConfig.defaults
            // The remote value is tried first. Only `IllegalStateException` switches to the
            // bundled default, and that value must be a `Long` for the cast to pass.
            val freeRubies: Long = try {
                s8.f_2.d().e("START_FREE_COINS")
            } catch (e: IllegalStateException) {
                // Remote config is not available yet, fall back to the bundled default.
                defaults["START_FREE_COINS"] as Long
            }
            viewModel.rubies.add(freeRubies)
            val editor = AppPreferences.prefs.edit()
            editor.putBoolean("FREE_RUBIES_RECEIVED", true)
            // `apply` writes to disk asynchronously, but the in-memory preferences update at once,
            // so a later call in the same process already sees the flag.
            editor.apply()
        }
    }

    override fun onFailure(e: Exception) {
        val activity = target as HiddenActivity
        // Only an `ApiException` whose status code is in `A1.a_2.a` counts as interrupted. Any
        // other exception, or an unlisted code, is reported as unknown.
        val errorType = if (e is ApiException && A1.a_2.a.contains(e.statusCode)) {
            "CREATE_INTERRUPTED"
        } else {
            "CREATE_UNKNOWN"
        }
        // `!!` throws `NullPointerException` if the activity holds no result receiver.
        val resultReceiver = activity.b!!
        activity.a(
            resultReceiver,
            errorType,
            "During create public key credential, fido registration failure: " + e.message
        )
    }

    /**
     * Returns `true` only when enqueueing succeeded, even if deleting the report file then fails
     * and is merely logged. A failed task logs a warning with its exception and returns `false`.
     */
    override fun then(task: Task<A7.F_2>): Boolean {
        return if (task.isSuccessful) {
            val result = task.result
            val logger = x7.e_2.a
            logger.b("Crashlytics report successfully enqueued to DataTransport: " + result.c())
            val file = result.b()
            if (file.delete()) {
                logger.b("Deleted report file: " + file.path)
            } else {
                logger.d("Crashlytics could not delete report file: " + file.path, null)
            }
            true
        } else {
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                task.exception
            )
            false
        }
    }
}
