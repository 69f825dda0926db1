/*
 * On each lifecycle start it runs SecretActivityChecker.canOpenSecretActivity for the app off the
 * main thread, then applies the result on the main thread. When the check passes, it registers the
 * activity callbacks once and builds the overlay once, sized to two thirds of the screen, placed
 * top right with a 16dp margin, hidden and not yet set to attach. When the check fails, it
 * unregisters the callbacks, detaches and drops the overlay, and marks the overlay not visible in
 * the data manager. The registered flag and overlay reference kept in the callbacks stop repeated
 * starts from registering or building twice.
 */
package debugoverlay

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tordavan.chatgirlfriend.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import secret.SecretActivityChecker

class OverlayLifecycleObserver(private val scope: CoroutineScope, private val callbacks: DebugOverlayCallbacks, private val app: App) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        scope.launch(Dispatchers.Main) {
            // The check runs on the IO dispatcher, and the block then resumes on the main thread,
            // where views and callback registration are touched.
            val isSecretVisible = withContext(Dispatchers.IO) { SecretActivityChecker.canOpenSecretActivity(app) }
            
            if (isSecretVisible) {
                if (!callbacks.getRegistered()) {
                    app.registerActivityLifecycleCallbacks(callbacks)
                    callbacks.setRegistered(true)
                }
                if (callbacks.getOverlayView() == null) {
                    val context = app.applicationContext
                    val overlay = DebugOverlayView(context)
                    
                    val screenWidth = app.applicationContext.resources.displayMetrics.widthPixels
                    val screenHeight = app.applicationContext.resources.displayMetrics.heightPixels
                    // On a 1080 by 2400 px screen this gives a 720 by 1600 overlay.
                    val viewWidth = (screenWidth * 2) / 3
                    val viewHeight = (screenHeight * 2) / 3
                    val marginDp = 16f
                    // At density 2.75, 16dp becomes 44px, so on a 1080px-wide screen the left edge
                    // is 1080 - 720 - 44 = 316.
                    val marginPx = (marginDp * overlay.getResources().getDisplayMetrics().density).toInt()
                    
                    val leftX = screenWidth - viewWidth - marginPx
                    val topY = marginPx
                    
                    overlay.overlayWidth = viewWidth
                    overlay.overlayHeight = viewHeight
                    val params = FrameLayout.LayoutParams(viewWidth, viewHeight)
                    params.leftMargin = leftX
                    params.topMargin = topY
                    overlay.setLayoutParams(params)
                    // Starts hidden and with shouldAttach false, so the resume callback does not
                    // add it to an activity until shouldAttach is set.
                    overlay.setVisibility(8) // View.GONE
                    overlay.shouldAttach = false
                    
                    callbacks.setOverlayView(overlay)
                    overlay.debugDataManager = callbacks.getDebugDataManager()
                }
            } else {
                if (callbacks.getRegistered()) {
                    app.unregisterActivityLifecycleCallbacks(callbacks)
                    callbacks.setRegistered(false)
                }
                val overlay = callbacks.getOverlayView()
                if (overlay != null) {
                    val activity = callbacks.getActivityRef()?.get()
                    // The decor view is found through the last resumed activity, and the overlay
                    // is removed only if that decor view is its current parent.
                    val parentGroup = activity?.getWindow()?.getDecorView() as? ViewGroup
                    if (parentGroup != null && overlay.getParent() == parentGroup) {
                        parentGroup.removeView(overlay)
                    }
                    // Dropping the reference makes the next passing start build a fresh overlay.
                    callbacks.setOverlayView(null)
                }
                callbacks.getDebugDataManager().overlayVisible = false
            }
        }
    }
}
