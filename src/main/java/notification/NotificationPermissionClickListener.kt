package notification

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.content.edit
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.presentation.ui.fragments.notificationpermission.NotificationPermissionFragment
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import databinding.FragmentNotificationPermissionBinding

/**
 * A click listener for the notification permission screen buttons.
 *
 * @param binding The binding containing the allow and close buttons.
 * @param fragment The fragment where the listener is attached.
 * @param index The action index (0: close, any other value: open settings).
 */
class NotificationPermissionClickListener(
    private val binding: FragmentNotificationPermissionBinding,
    private val fragment: NotificationPermissionFragment,
    private val index: Int
) : View.OnClickListener {

    /**
     * Handles the click event based on the provided [index].
     *
     * - If [index] is `0`, disables the close button and increments the
     *   `SHARED_NOTIFICATION_CUSTOM_COUNT` preference.
     * - Otherwise, disables the allow button and opens the app's details settings.
     *
     * @param view The clicked view.
     */
    override fun onClick(view: View) {
        run {
            when (index) {
                // Dismiss button clicked
                0 -> {
                    // Disabled first so a second tap cannot repeat the increment.
                    binding.closeButton.isEnabled = false
                    PreferencesBase.sharedPreferences
                        .let { sharedPreferences: SharedPreferences ->
                            sharedPreferences
                                .edit {
                                    // The read and the write happen in one edit block. The count
                                    // goes from its stored value, or 0 if absent, to one more, so
                                    // 2 becomes 3. The write is applied when the block ends.
                                    sharedPreferences
                                        .getInt("SHARED_NOTIFICATION_CUSTOM_COUNT", 0)
                                        .also { notificationCustomShowCount: Int ->
                                            putInt(
                                                "SHARED_NOTIFICATION_CUSTOM_COUNT", notificationCustomShowCount
                                                        + 1
                                            )
                                        }
                                }
                        }
                    fragment.findNavController().popBackStack()
                }
                // Allow button clicked
                else -> {
                    // Disabled first so a second tap cannot open the settings screen again.
                    binding.allowButton.isEnabled = false
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // Required because the activity is started from the application context,
                        // which has no task of its own.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // A package URI with this app's package name opens this app's own details
                        // page rather than a general settings list.
                        data = Uri.fromParts(
                            "package",
                            fragment.requireActivity().packageName,
                            null
                        )
                    }
                    fragment.requireActivity().applicationContext.startActivity(intent)
                    fragment.findNavController().popBackStack()
                }
            }
        }
    }

}
