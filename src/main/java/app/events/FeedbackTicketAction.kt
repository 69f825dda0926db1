/*
 * Holds two callbacks for the chat and levels screens. Number 1 stores a user's review and rating
 * in Firestore, marks the rating as given in preferences and shows a thanks dialog. Number 2 sends
 * the levels screen to the action that matches a ticket type. Both cast the captured value to
 * their fragment type and the arguments to the expected types, so a mismatched pairing throws
 * ClassCastException. Every branch returns Unit.
 */
package app.events

import android.app.AlertDialog
import android.widget.ImageView
import app.dialog.DismissClickListener
import app.navigation.LevelsDirections
import app.progress.FirestoreUserRepository
import app.ui.levels.loadGiftCharacter
import app.ui.levels.loadLastDetailCharacter
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import java.util.Calendar
import androidx.lifecycle.ViewModelProvider
import report.RatingViewModel
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

// Several two-argument callbacks share this class; [type] selects the one that runs.
class FeedbackTicketAction(
    val capturedVar: Any?,
    val type: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?
    ): Any? {
        when (type) {
            1 -> {
                val review = first as String
                // The rating can arrive as any Number and is stored as a Float, so an Int 4
                // becomes 4.0.
                val rate = (second as Number).toFloat()
                val fragment = capturedVar as ChatFragment
                // The view model is scoped to the activity, so it is shared with other screens of
                // that activity that ask for RatingViewModel.
                val ratingViewModel = ViewModelProvider(fragment.requireActivity(), fragment.factory)[RatingViewModel::class.java]
                val repository = ratingViewModel.ratingUseCase.ratingRepository as FirestoreUserRepository
                val map = hashMapOf(
                    "review" to review,
                    "rate" to rate,
                    "date" to Calendar.getInstance().timeInMillis
                )
                // Each review goes under its own auto-generated document id, with "date" in
                // epoch millis; then the "rating" preference is set to true.
                repository.db.collection("reviews").document().set(map)
                // apply writes the flag in the background and does not wait for the Firestore
                // write to finish.
                repository.appPreferences.prefs.edit().putBoolean("rating", true).apply()

                val activity = fragment.requireActivity()
                val view = activity.layoutInflater.inflate(R.layout.dialog_thanks_for_feedback, null)
                val dialog = AlertDialog.Builder(activity, R.style.myFullscreenAlertDialogStyle)
                    .setView(view).create()
                // Back presses and outside touches cannot close the dialog; only the exit image
                // set up next can.
                dialog.setCancelable(false)
                // The not-null assertion throws if the dialog layout lacks ivExitReview.
                view.findViewById<ImageView>(R.id.ivExitReview)!!.setOnClickListener(DismissClickListener(dialog, 0))
                dialog.show()
                return Unit
            }
            2 -> {
                val ticketType = first as TicketType
                // The character type may be null and is handed to loadGiftCharacter unchanged.
                val characterType = second as SentGiftsCharacterType?
                val fragment = capturedVar as LevelsFragment
                // Ticket types not listed here do nothing.
                when (ticketType) {
                    TicketType.SEND_MESSAGE -> {
                        // The work runs in the fragment's lifecycleScope, so it is cancelled once
                        // the fragment is destroyed.
                        fragment.lifecycleScope.launch { loadLastDetailCharacter(fragment) }
                    }
                    TicketType.NEW_CHARACTER -> {
                        fragment.findNavController().navigate(R.id.createCharacterFragment, null)
                    }
                    TicketType.SENT_GIFTS -> {
                        fragment.lifecycleScope.launch { loadGiftCharacter(characterType, fragment) }
                    }
                    TicketType.COLLECT_DAILY_BONUS -> {
                        // A daily bonus variant of 1 picks the first-variant directions. Any other
                        // value uses the default ones, with the same two arguments.
                        if (LevelsDirections.getDailyBonusVariant() == 1L) {
                            fragment.navigationMain(LevelsDirections.firstVariantDirections(true, 4))
                        } else {
                            fragment.navigationMain(LevelsDirections.defaultVariantDirections(true, 4))
                        }
                    }
                    else -> {}
                }
                return Unit
            }
            else -> return Unit
        }
    }
}
