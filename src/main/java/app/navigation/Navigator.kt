package app.navigation

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import app.util.isNetworkConnected

/**
 * MainActivity's handling of a lost connection: while offline, Back is taken over; once Back is
 * pressed with the network back, the callback is removed and the screen's retry runs.
 */
class Navigator {
    fun addOnBackPressedCallback(activity: FragmentActivity, retry: () -> Any?) {
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isNetworkConnected(activity)) {
                    remove()
                    retry()
                }
            }
        })
    }

    fun register(activity: FragmentActivity, retry: () -> Unit) {
        addOnBackPressedCallback(activity, retry)
    }
}
