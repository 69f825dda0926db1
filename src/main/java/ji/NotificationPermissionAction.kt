/*
 * Performs the notification-permission onboarding step chosen by kind. Kind 0 returns the
 * application component, and every other kind returns Unit. Kind 1 is the accept path, kind 2
 * skips straight to the next screen, and any other kind navigates up.
 */
package ji

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.config.withContextIfAdded
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.notificationpermission.OnboardingNotificationPermissionFragment

class NotificationPermissionAction(
    val fragment: OnboardingNotificationPermissionFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return (fragment.requireActivity()
                    .getApplication() as App).appComponent
            }

            1 -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // take the same path as a granted permission.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                        != PackageManager.PERMISSION_GRANTED
                    ) {

                        // The system dialog count is raised before the request is launched. The
                        // fragment's permission launcher handles the result, not this method.
                        fragment.callback?.incrementSystemDialogCount()
                        fragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        // A failure in the main-thread action is printed and swallowed, so
                        // navigation to the next screen still happens.
                        try {
                            fragment.withContextIfAdded(MainThreadContextAction)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        fragment.findNavController().navigate(R.id.spicyMessagesFragment, null)
                    }
                } else {
                    try {
                        fragment.withContextIfAdded(MainThreadContextAction)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    fragment.findNavController().navigate(R.id.spicyMessagesFragment, null)
                }
            }

            2 -> {
                fragment.findNavController().navigate(R.id.spicyMessagesFragment, null)
            }

            else -> {
                fragment.findNavController().navigateUp()
            }
        }
        return Unit
    }
}
