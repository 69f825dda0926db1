/*
 * Routes clicks from several screens through one listener: kind picks a branch, and target is cast
 * to the type that branch expects, so a mismatched pair throws ClassCastException only when the
 * click happens. Branches navigate, show an in-app message, call an adapter callback, share a
 * cached image, toggle an onboarding option, save goals to preferences, or open an access-code
 * dialog after repeated taps. Any kind without its own branch, including 3 and 6, falls to the
 * CurrentTasksDialog branch and asks for the daily-bonus ticket.
 */
package app.chat.coroutines

import android.content.SharedPreferences
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog.Builder as AlertBuilder
import app.ads.PremiumAdsHelper
import app.listeners.ButtonClickListener
import app.listeners.DialogClickListener
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import app.util.AppPreferences
import app.util.UiUtils
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery_image.GalleryImageFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.fantasize_night.FantasizeAtNightFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.select_goal.SelectGoalFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment
import app.dailyrewards.BonusDaysAdapter
import android.content.Intent
import androidx.core.content.FileProvider

class ClickActions(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as ChatFragment).navigationMain(ActionDirections(R.id.imageGenerationFragment))
            1 -> { // target = ToolbarNestedFragment
                val f = target as ToolbarNestedFragment
                // Any pending hideRunnable is removed on each tap and reposted 500 ms later in the
                // else branch, so it only runs once taps stop arriving for 500 ms.
                f.handler.removeCallbacks(f.hideRunnable)
                // seven quick taps open the access code dialog
                if (++f.startX >= 7) {
                    // startX serves as the tap counter here; resetting it means another seven taps
                    // are needed, and hideRunnable is not reposted on this path.
                    f.startX = 0
                    // The check is also true when dialog is null, so a dialog is built on the
                    // first trigger and whenever the previous one is not on screen, but never
                    // stacked over a visible one.
                    if (f.dialog?.isShowing != true) {
                        val edit = EditText(f.requireContext())
                        // The password variation masks the typed code.
                        edit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        edit.hint = "Enter access code"
                        val builder = AlertBuilder(f.requireContext())
                            .setTitle("Premium Access")
                            .setView(edit)
                        // The submit handler receives both the field and the fragment, while
                        // Cancel gets a listener with no reference to either.
                        builder.setPositiveButton("Submit", DialogClickListener(0, edit, f))
                        builder.setNegativeButton("Cancel", ButtonClickListener(0))
                        // Stored on the fragment so the isShowing check above can see it on later
                        // taps.
                        f.dialog = builder.create()
                        f.dialog?.show()
                    }
                } else {
                    f.handler.postDelayed(f.hideRunnable, 500L)
                }
            }
            // Fragment.activity is nullable, so a detached fragment passes null here along with
            // the fixed placement key.
            2 -> PremiumAdsHelper.showInAppMessage((target as CreateCharacterFragment).activity, "create_character_fragment")
            4 -> (target as BonusDaysAdapter).onDayClick.invoke()
            5 -> { // target = GalleryImageFragment
                val f = target as GalleryImageFragment
                // With no cached file there is nothing to share, so the no-connection toast is
                // shown instead.
                if (f.cacheFile != null) {
                    val file = f.cacheFile!!
                    // The authority must equal the declared provider authority, here packageName
                    // plus ".fileprovider"; if it does not match, getUriForFile throws
                    // IllegalArgumentException.
                    val activity = f.requireActivity()
                    // Shared through the app's FileProvider, with a read grant for the app picked.
                    val share = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Wrapping in createChooser always shows the app picker rather than a
                    // remembered default.
                    activity.startActivity(Intent.createChooser(share, "Share Image"))
                } else {
                    UiUtils.showToast(f.requireContext(), f.getString(R.string.no_internet_connection))
                }
            }
            7 -> (target as FantasizeAtNightFragment).toggleOption(0)
            8 -> { // target = SelectGoalFragment
                val preferences: SharedPreferences = AppPreferences.preferences
                // The selected goals are stored as one comma-joined string; for example, goals a
                // and b are saved as "a,b".
                AppPreferences.saveToPreferences(
                    "USER_ONBOARDING_GOAL",
                    (target as SelectGoalFragment).selectedGoals.joinToString(",")
                )
                (target as SelectGoalFragment).navigationMain(ActionDirections(R.id.aiCharacterFragment))
            }
            else -> (target as CurrentTasksDialog).buttonTicketClick(
                TicketType.COLLECT_DAILY_BONUS,
                null
            )
        }
    }
}
