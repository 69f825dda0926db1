package container

import android.app.Activity
import android.view.ViewGroup

/**
 * The activity a zoomed view is shown over; ZoomTouchListener reads its window's decor view.
 */
class ActivityContainer {

    lateinit var activity: Activity

    val decorView: ViewGroup
        get() = activity.window.decorView as ViewGroup
}
