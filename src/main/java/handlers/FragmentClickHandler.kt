package handlers

import android.view.View
import app.dispatch.DispatchHelper
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment

/** Clicks of the home screen; kind 5 is the shop button, which opens the rubies screen. */
class FragmentClickHandler(private val fragment: NewMainFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            5 -> fragment.navigationMain(DispatchHelper.openRubiesFragment())
        }
    }
}
