package app.events

import android.app.AlertDialog
import android.widget.ImageView
import app.dialog.DismissClickListener
import app.navigation.LevelsDirections
import app.progress.FirestoreUserRepository
import app.ui.levels.LoadGiftCharacterCoroutine
import app.ui.levels.LoadLastDetailCharacterCoroutine
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.CoroutineContext
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

// Several two-argument callbacks share this class; [type] selects the one that runs.
class FeedbackTicketAction(
    val capturedVar: Any?,
    val type: Int
) : (Any?, Any?) -> Any? {
    /**
     * Every branch but the last returns Unit; the last returns an Int count.
     */
    override fun invoke(
        first: Any?,
        second: Any?
    ): Any? {
        when (type) {
            0 -> {
                // Only the second argument is read here, as a nullable Int; the first is ignored.
                val code = second as Int?
                r7.i_2.N(b7.n0_2(5, code, capturedVar as List<*>))
                return Unit
            }
            1 -> {
                val review = first as String
                val rate = (second as Number).toFloat()
                val fragment = capturedVar as ChatFragment
                // The feedback data source must be a FirestoreUserRepository, or this cast throws
                // ClassCastException.
                val repository = fragment.getViewModel().feedbackRepository.dataSource as FirestoreUserRepository
                val map = hashMapOf(
                    "review" to review,
                    "rate" to rate,
                    "date" to Calendar.getInstance().timeInMillis
                )
                // Each review goes under a document named by the current Date text, with "date" in
                // epoch millis; then the "rating" preference is set to true.
                repository.firestore.a("reviews").b(Date().toString()).c(map)
                (fragment.getViewModel().feedbackRepository.dataSource as FirestoreUserRepository)
                    .preferences.sharedPreferences.edit().putBoolean("rating", true).apply()

                val activity = fragment.requireActivity()
                val view = activity.layoutInflater.inflate(R.layout.dialog_thanks_for_feedback, null)
                val dialog = AlertDialog.Builder(activity, R.style.myFullscreenAlertDialogStyle)
                    .setView(view).create()
                // Back press and outside taps cannot close the dialog; only the exit image
                // dismisses it.
                dialog.setCancelable(false)
                view.findViewById<ImageView>(R.id.ivExitReview).setOnClickListener(DismissClickListener(dialog, 0))
                dialog.show()
                return Unit
            }
            2 -> {
                val ticketType = first as TicketType
                val characterType = second as SentGiftsCharacterType?
                val fragment = capturedVar as LevelsFragment
                // Ticket types not listed fall into the empty branch and do nothing.
                when (ticketType) {
                    TicketType.SEND_MESSAGE -> {
                        fragment.lifecycleScope.launch(block = LoadLastDetailCharacterCoroutine(fragment, null))
                    }
                    TicketType.NEW_CHARACTER -> {
                        fragment.findNavController().navigate(R.id.createCharacterFragment, null)
                    }
                    TicketType.SENT_GIFTS -> {
                        fragment.lifecycleScope.launch(block = LoadGiftCharacterCoroutine(characterType, fragment, null))
                    }
                    TicketType.COLLECT_DAILY_BONUS -> {
                        // Only variant 1 uses the first-variant directions; every other value uses
                        // the default, both with true and 4.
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
            else -> {
                // Counts context elements while making sure an emission comes from the collecting coroutine.
                val count = (first as Number).toInt()
                val element = second as CoroutineContext.Element
                val key = element.key
                val collectElement = (capturedVar as gl.a0_2).b.get(key)
                // For the Job key, the emitting job must descend from the collector's job.
                if (key === cl.e1_2.a) {
                    val collectJob = collectElement as cl.f1_2?
                    var emissionParentJob: cl.f1_2? = null
                    var job: cl.f1_2? = element as cl.f1_2
                    while (job != null) {
                        // The walk skips hl.t_2 jobs and stops at the collector's job or the first
                        // other job; reaching the root leaves null.
                        if (job === collectJob || job !is hl.t_2) {
                            emissionParentJob = job
                            break
                        }
                        job = job.getParent()
                    }
                    // A null collector job matches only when the walk ended at the root with
                    // nothing found.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job element adds one only when the collector's context also has a job.
                    return if (collectJob != null) count + 1 else count
                }
                // Other elements must be the same instance as in the collector's context; a
                // mismatch yields Int.MIN_VALUE, a match counts up, e.g. 2 becomes 3.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
    }
}
