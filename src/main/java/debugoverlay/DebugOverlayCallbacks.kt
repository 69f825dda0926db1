/*
 * Keeps a debug overlay view attached to whichever activity is in the foreground, and records that
 * activity's simple class name as the current screen in the shared DebugDataManager. On resume it
 * holds the activity weakly and adds the overlay to the activity's decor view, but only when the
 * overlay asks to be attached and has no parent. On pause it drops the reference and detaches the
 * overlay. The overlay, activity reference and registered flag are set from outside through plain
 * accessors.
 */
package debugoverlay

import android.app.Activity
import android.view.ViewGroup
import callbacks.ActivityCallbacksBase
import java.lang.ref.WeakReference

class DebugOverlayCallbacks(private val debugDataManager: DebugDataManager) : ActivityCallbacksBase() {
    private var overlayView: DebugOverlayView? = null
    /**
     * A weak reference does not stop the activity from being collected.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var registered = false

    fun getDebugDataManager() = debugDataManager
    fun getOverlayView() = overlayView
    fun setOverlayView(view: DebugOverlayView?) { overlayView = view }
    fun getActivityRef() = activityRef
    fun setActivityRef(ref: WeakReference<Activity>?) { activityRef = ref }
    fun getRegistered() = registered
    fun setRegistered(r: Boolean) { registered = r }

    override fun onActivityPaused(activity: Activity) {
        // Cleared only when the paused activity is the one last resumed, so a late pause from an
        // older activity leaves a newer reference in place.
        if (activityRef?.get() == activity) {
            activityRef = null
        }
        if (overlayView?.getParent() != null) {
            (overlayView?.getParent() as? ViewGroup)?.removeView(overlayView)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
        val name = activity.javaClass.simpleName
        debugDataManager.currentScreen = name
        val overlay = overlayView
        if (overlay != null && overlay.shouldAttach && overlay.getParent() == null) {
            val decorView = activity.getWindow().getDecorView() as ViewGroup
            decorView.addView(overlay)
            overlay.bringToFront()
        }
    }
}
