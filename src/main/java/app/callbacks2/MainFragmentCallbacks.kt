/*
 * Handles the answer to the home screen's notification-permission request and expects its target
 * to be a NewMainFragment. A granted result posts an Approve task, built with the fragment's
 * context, to the main looper. A denied result reads "SystemDialogCount" from the fragment's
 * permission helper preferences and may open the notification-permission screen.
 */
package app.callbacks2

import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.fragment.NavHostFragment
import app.ads.PremiumAdsHelper
import app.permissions.Approve
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment

/**
 * The home screen's answer to the notification-permission request (kind 3); target is the
 * [NewMainFragment] that asked.
 */
class MainFragmentCallbacks(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        // The cast throws if the result is null or not a Boolean.
        val isPermissionGranted = result as Boolean
        val fragment = target as NewMainFragment
        if (isPermissionGranted) {
            try {
                // A granted result for a detached fragment posts nothing and is dropped.
                if (fragment.isAdded && fragment.context != null) {
                    val context = fragment.requireContext()
                    Handler(Looper.getMainLooper())
                        .post(
                            Approve(
                                context,
                                0
                            )
                        )
                }
                // Returning here keeps a granted result from ever reaching the denial branch, even
                // when nothing was posted.
                return
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }

        val permissionHelper = fragment.permissionHelper
        val callCount =
            permissionHelper.preferences.getInt("SystemDialogCount", 0)
        // Example: a count of 3 with ads not allowed opens the permission screen, while a count of
        // 2, or any count with ads allowed, leaves the user where they are.
        if (callCount > 2 && !PremiumAdsHelper.canShowAds()) {
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.notificationPermissionFragment, null)
            return
        }
    }
}
