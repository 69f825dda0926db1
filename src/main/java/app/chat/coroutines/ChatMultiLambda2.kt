/*
 * Bundles several unrelated callbacks into one function chosen by key, with t as the captured
 * object and value as the argument. The keys open a full-screen image, set gift-sheet coins,
 * cancel an animator, store into a Ref, return t, enqueue unique work, or test a Bundle for a
 * missing key. Unlisted keys return Unit.
 */
package app.chat.coroutines

import android.animation.Animator
import android.os.Bundle
import com.tordavan.chatgirlfriend.domain.models.RemoteUserModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.support.findNavController
import com.tordavan.chatgirlfriend.R
import java.util.Collections
import kotlin.jvm.internal.Ref

class ChatMultiLambda2(
    val t: Any?,
    val key: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (key) {
            0 -> {
                val photoUrl = value as String
                val bundle = Bundle()
                bundle.putString("imageUrl", photoUrl)
                val fragment = t as ChatFragment
                fragment.hideKeyboardAndDoSomething { fragment.findNavController().navigate(R.id.toFullPickImage, bundle) }
            }
            2 -> {
                // A null model or null coins gives 0. The Long is narrowed with toInt(), so values
                // beyond Int range wrap.
                val model = value as RemoteUserModel?
                val coins = model?.coins ?: 0L
                (t as NewGiftsBottomSheet).userCoins = coins.toInt()
            }
            4 -> (t as Animator).cancel()
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (t as Ref.ObjectRef<Any?>).element = value
            }
            6 -> return t
            // KEEP leaves any pending or running work named AcknowledgePurchaseWorker in place and
            // drops this request.
            7 -> {
                (value as WorkManager).enqueueUniqueWork(
                    "AcknowledgePurchaseWorker",
                    ExistingWorkPolicy.KEEP,
                    Collections.singletonList(t as OneTimeWorkRequest)
                )
            }
            9 -> {
                val argumentKey = value as String
                return !(t as Bundle).containsKey(argumentKey)
            }
        }
        return Unit
    }
}
