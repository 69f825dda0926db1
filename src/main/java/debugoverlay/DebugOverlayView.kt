package debugoverlay

import android.content.Context
import android.widget.FrameLayout

/**
 * The debug overlay that DebugOverlayCallbacks moves into each resumed activity's window; it is
 * added only while [shouldAttach] is true, at the size OverlayLifecycleObserver works out.
 */
class DebugOverlayView(context: Context) : FrameLayout(context) {
    var shouldAttach: Boolean = false
    var overlayWidth: Int = 0
    var overlayHeight: Int = 0
    var debugDataManager: DebugDataManager? = null
}
