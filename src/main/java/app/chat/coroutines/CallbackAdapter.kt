package app.chat.coroutines

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.applovin.impl.h5_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftModel
import com.telriro.premiumhelper.ui.splash.WarmSplashActivity
import kotlinx.coroutines.launch
import yads.k22
import yads.l12
import yads.ny1
import yads.op2
import java.util.concurrent.TimeUnit

// One object serving several callback interfaces; kind selects the handler where a method is shared
class CallbackAdapter(val target: Any?, val kind: Int) :
    androidx.fragment.app.H_2,
    op2,
    k22,
    u1.s_2,
    SuccessContinuation<Any?, Any?>,
    N3.c_2.c_3,
    r.a_2<Any?, Any?>,
    g8.a_2.a_3<Any?>,
    z2.f_2.h_2.a_2<z2.f_2.b_2> {

    /**
     * target must be an ny1 here, or the cast throws.
     */
    override fun a(l: l12): Boolean {
        return ny1.d(target as ny1, l)
    }

    override fun apply(o: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.M(target as com.applovin.impl.sdk.ad.b_2, o as h5_2)
    }

    /**
     * Builds one entry for each index below group.a; supports must have at least group.a values,
     * or indexing throws.
     */
    override fun b(groupIndex: Int, group: d2.C_2, supports: IntArray): X6.J_2<z2.f_2.b_2> {
        val builder = X6.u_2.a_2<z2.f_2.b_2>()
        for (i in 0 until group.a) {
            builder.c(z2.f_2.b_2(groupIndex, group, i, target as z2.f_2.d_2, supports[i]))
        }
        return builder.g()
    }

    /**
     * Kind 8 expects target to be a w7.a_2; every other kind expects an x7.b_2.
     */
    override fun c(provider: g8.b_2<Any?>) {
        when (kind) {
            8 -> {
                val proxy = target as w7.a_2
                val logger = x7.e_2.a
                logger.b("AnalyticsConnector now available.")
                val connector = provider.get() as h7.a_2
                val eventLogger = j0.b_2(connector)
                val listener = D3.c_2()
                // Tries the "clx" origin first and falls back to "crash"; a null handle means that
                // origin failed to register.
                var handle: Ge.q_2? = connector.f("clx", listener)
                if (handle == null) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d(
                            "FirebaseCrashlytics",
                            "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                            null
                        )
                    }
                    // Fall back to the older origin
                    handle = connector.f("crash", listener)
                    if (handle != null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                            null
                        )
                    }
                }
                if (handle != null) {
                    logger.b("Registered Firebase Analytics listener.")
                    val breadcrumbSource = y7.c_2()
                    val unit = TimeUnit.MILLISECONDS
                    val eventReceiver = Hb.j(eventLogger)
                    // Copying proxy.d and setting the four fields happen under the proxy's
                    // monitor, so other code that locks the proxy sees all of them at once.
                    synchronized(proxy) {
                        // Hand the queued handlers over to the new source
                        for (handler in proxy.d as ArrayList<z7.a_2>) {
                            breadcrumbSource.a(handler)
                        }
                        listener.b = breadcrumbSource
                        listener.a = eventReceiver
                        proxy.c = breadcrumbSource
                        proxy.b = eventReceiver
                    }
                } else {
                    // Reached only when both origins returned null.
                    logger.d("Could not register Firebase Analytics listener; a listener is already registered.", null)
                }
            }
            else -> {
                val proxy = target as x7.b_2
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                val component = provider.get() as x7.a_2
                proxy.b.set(component)
            }
        }
    }

    override fun d(view: View, insets: u1.W_2): u1.W_2 {
        val systemInsets = insets.a.g(7)
        val activity = target as WarmSplashActivity
        val bottomView = activity.d
        if (bottomView != null) {
            val params = bottomView.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom margin is the resource dimension plus the system inset, e.g. 48 px + 24
            // px = 72 px.
            params.bottomMargin = activity.resources.getDimensionPixelSize(2131166515) + systemInsets.d
            bottomView.layoutParams = params
        }
        return u1.W_2.b
    }

    override fun e(bundle: Bundle, s: String) {
        val fragment = target as ChatFragment
        // Only the "GIFT_RESULT" key is handled; a missing parcelable is ignored.
        if (s == "GIFT_RESULT") {
            val gift = bundle.getParcelable<GiftModel>("GIFT_RESULT")
            if (gift != null) {
                val viewModel = fragment.chatViewModel
                fragment.context
                val name = gift.name
                val callback = ChatFragmentCallback(fragment, 0)
                Analytics.logEvent("gift_sent")
                // Runs in viewModelScope, so the send is tied to the ViewModel's lifetime, not the
                // fragment's view.
                viewModel.viewModelScope.launch {
                    SendGiftMessageCoroutine(viewModel, name, callback).invoke()
                }
            }
        }
    }

    /**
     * An App Check error is only logged; result.b() is still returned as a completed task.
     */
    override fun then(o: Any?): Task<Any?> {
        val result = o as k7.c_2
        if (result.a() != null) {
            Log.w("FirebaseContextProvider", "Error getting App Check token. Error: " + result.a())
        }
        return Tasks.forResult(result.b())
    }

    override fun a(configuration: N3.c_2.b_2): N3.c_2 {
        val context = target as Context
        val callback = configuration.c
        val name = configuration.b
        // A null or empty database name is rejected before the helper is built.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return O3.c_2(context, name, callback, true, true)
    }
}
