package nameforgirl

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.tordavan.chatgirlfriend.presentation.ui.fragments.name_for_girl.NameForGirlFragment

/**
 * Keeps the ads layout of the naming screen from covering its content: after each layout pass
 * (the soft keyboard opening resizes the screen) [views] is refilled with every view under [root]
 * except [adsLayout], and the ads layout is shown only while it overlaps none of them.
 */
class ChildViewsLayoutListener(
    private val root: View,
    private val views: MutableList<View>,
    private val fragment: NameForGirlFragment,
    private val adsLayout: LinearLayout,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The screen may be gone by the time a pending layout pass runs.
        if (!fragment.isAdded || fragment.view == null) {
            root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }
        views.clear()
        NameForGirlFragment.collectChildViews(root, adsLayout, views)
        val adsRect = screenRect(adsLayout)
        // Only leaf views count: a container spans the ads layout's area anyway.
        val covers = views.any { child ->
            child.visibility == View.VISIBLE && child !is ViewGroup && Rect.intersects(adsRect, screenRect(child))
        }
        val wanted = if (covers) View.INVISIBLE else View.VISIBLE
        if (adsLayout.visibility != wanted) adsLayout.visibility = wanted
    }

    /** The view's bounds on screen, whatever its visibility (INVISIBLE keeps its place). */
    private fun screenRect(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
