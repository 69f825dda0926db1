/*
 * Holds one loosely typed source object and a boolean flag, and reuses them for unrelated jobs:
 * building a FlagSet from a SparseBooleanArray, choosing a decoder by MIME type, a one-shot
 * acquire gate, recycling or posting frames through a Handler, showing a no-internet dialog, and
 * logging billing events. Each method casts mDefaultSource to the one type it needs, so an
 * instance only works for the methods that match the source its constructor supplied. The flag
 * means something different per job: built, acquired, recycling, shown, or initialization failed.
 */
package app.billing

import android.app.AlertDialog
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.ui.clicklisteners.ActionClickListener
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zziv
import com.tordavan.chatgirlfriend.R

public class ConnectionDialogManager(public var mDefaultSource: Any?, public var mIsInitialized: Boolean) : k2.f_2 {

    /**
     * The kind picks the source: 5 gives a Handler on the main looper, and any kind other than 1,
     * 2 or 5 gives the SparseBooleanArray that addKey and build cast to. The flag always starts
     * false.
     */
    public constructor(kind: Int): this(
        when (kind) {
            1 -> v1.a_2.a
            2 -> a8.u_2(0)
            5 -> Handler(Looper.getMainLooper(), i6.h0_2(0))
            else -> SparseBooleanArray()
        }, false)

    public constructor(): this(v1.a_2.a, false)

    /**
     * Both arguments are ignored and the source is null, so logBillingEvent reaches its catch
     * branch, while showConnectionDialog fills the source itself.
     */
    public constructor(kind: Int, unused: Int): this(null, false)

    public fun addKey(key: Int) {
        // Here the flag marks an already built set, and its negation is passed to lf.b0_2.f before
        // anything is appended.
        lf.b0_2.f(!mIsInitialized)
        (mDefaultSource as SparseBooleanArray).append(key, true)
    }

    public fun build(): FlagSet {
        lf.b0_2.f(!mIsInitialized)
        // The flag stays set after building, so later addKey or build calls pass false to the same
        // check.
        mIsInitialized = true;
        return FlagSet(mDefaultSource as SparseBooleanArray)
    }

    @Synchronized
    fun release() {
        // Clearing the flag lets the next tryAcquire succeed again.
        mIsInitialized = false
    }

    override fun d(id: Int, config: ReplyConfig, shouldUseHardwareDecoder: Boolean, currentOutputSurfaceInfo: ArrayList<Any?>, transform: r2.h0_2): k2.d_2? {
        val mimeType: String? = config.mimeType
        val decoderFactory: r2.q_2 = if (MimeTypes.isText(mimeType)) {
            // Text formats get a decoder only when the flag is set; otherwise null means no
            // decoder for this format.
            if (!mIsInitialized) {
                return null
            }
            m3.h_2((mDefaultSource as a8.u_2).g(config), config)
        } else if (mimeType?.startsWith("video/webm") == true || mimeType?.startsWith("audio/webm") == true
            || mimeType?.startsWith("application/webm") == true || mimeType?.startsWith("video/x-matroska") == true
            || mimeType?.startsWith("audio/x-matroska") == true || mimeType?.startsWith("application/x-matroska") == true) {
            // Matching is by prefix, so "video/webm; codecs=vp9" also lands here; mode 3 is used
            // when the flag is clear and mode 1 when it is set.
            i3.d_2(if (!mIsInitialized) 3 else 1, mDefaultSource as m3.k_2)
        } else if (mimeType == "image/jpeg") {
            j2.p_2(1)
        } else if (mimeType == "image/png") {
            v2.a_2(1)
        } else {
            val decoderPriority = if (shouldUseHardwareDecoder) 4 else 0
            // Worked values: hardware requested with the flag clear gives 4 or 32 = 36, and no
            // hardware with the flag set gives 0.
            val decoderPriority2 = if (!mIsInitialized) decoderPriority or 32 else decoderPriority
            k3.l_2(mDefaultSource as m3.k_2, decoderPriority2, currentOutputSurfaceInfo, transform)
        }
        // Wrapping in m3.n_2 happens only with the flag set, for non-text formats whose factory's
        // c() is neither k3.l_2 nor i3.d_2, such as the JPEG and PNG branches.
        val decoderFactoryToUse = if (mIsInitialized && !MimeTypes.isText(mimeType) && decoderFactory.c() !is k3.l_2
            && decoderFactory.c() !is i3.d_2) m3.n_2(decoderFactory, mDefaultSource as m3.k_2) else decoderFactory
        return k2.d_2(decoderFactoryToUse, id, config)
    }

    @Synchronized
    fun tryAcquire(): Boolean {
        if (mIsInitialized) {
            return false
        }

        mIsInitialized = true
        // notifyAll needs this object's monitor, which @Synchronized holds; without it the call
        // throws IllegalMonitorStateException.
        notifyAll()
        return true
    }

    @Synchronized
    public fun recycleOrPost(frameInfo: i6.e0_2, forcePostEvent: Boolean) {
        // While a recycle is running the flag is true, so a reentrant call on the same thread
        // posts message 1 to the handler instead of recycling inside the recycle.
        if (mIsInitialized || forcePostEvent) {
            (mDefaultSource as Handler).obtainMessage(1, frameInfo).sendToTarget()
        } else {
            mIsInitialized = true
            frameInfo.recycle()
            mIsInitialized = false
        }
    }

    public fun showConnectionDialog(activity: androidx.fragment.app.o0_2, callback: () -> Unit) {
        // The dialog is built and shown at most once per instance, because the flag is set after
        // show.
        if (mIsInitialized) {
            return
        }
        val dialogView: View = activity.layoutInflater.inflate(R.layout.dialog_connection, null)
        val newDialog = AlertDialog.Builder(activity, R.style.CustomDialog)
            .setView(dialogView)
            .create()
        // Storing the dialog replaces whatever source the constructor set, so this instance should
        // not be used for its other roles afterwards.
        mDefaultSource = newDialog
        // A non-cancelable dialog ignores back presses, so the button is the way out.
        newDialog?.setCancelable(false)
        dialogView.findViewById<AppCompatButton>(R.id.btnNoInternet)
            .setOnClickListener(ActionClickListener(null, this, activity, callback, 1))
        (mDefaultSource as Dialog?)?.show()
        mIsInitialized = true
    }

    public fun logBillingEvent(billingEvent: zziv) {
        // In this role a set flag means setup failed, and every event is dropped with a log line.
        if (mIsInitialized) {
            zzb.zzk("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            val transport = mDefaultSource as h8.s_2?
            val event = e8.a_2(billingEvent, e8.c_2.DEFAULT)
            // A null transport throws here and, like any other throwable, is caught and logged, so
            // a logging failure never reaches the caller.
            transport!!.a(event, a2.h_2(12))
        } catch (e: Throwable) {
            zzb.zzk("BillingLogger", "logging failed.");
        }
    }
}
