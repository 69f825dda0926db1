package app.chat.coroutines

import android.animation.Animator
import android.os.Bundle
import com.tordavan.chatgirlfriend.domain.models.RemoteUserModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import effects.EntryOwner
import effects.OwnedEntry
import listupdate.ListUpdater
import navigation.NavEntry
import observer.EntryLifecycleObserver
import state.ValueFilter
import work.WorkScheduler
import java.util.Collections
import kotlin.jvm.internal.Ref

/**
 * key chooses the branch, and t must match the type that branch casts it to.
 */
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
                // Opens the photo with an imageUrl bundle once the keyboard is hidden, with no
                // purchase check.
                fragment.hideKeyboardAndDo(DeferredChatAction(0, fragment, bundle))
            }
            1 -> {
                // A null filter accepts every value.
                val filter = t as ValueFilter?
                return filter?.accepts(value) ?: true
            }
            2 -> {
                val model = value as RemoteUserModel?
                val coins = model?.coins ?: 0L
                (t as NewGiftsBottomSheet).userCoins = coins.toInt()
            }
            // True only when the entry's owner equals t.
            3 -> return (value as OwnedEntry).owner == t as EntryOwner
            4 -> (t as Animator).cancel()
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (t as Ref.ObjectRef<Any?>).element = value
            }
            // Returns t whatever value is passed.
            6 -> return t
            7 -> {
                (value as WorkScheduler).enqueueUniqueWork(
                    "AcknowledgePurchaseWorker",
                    androidx.work.g_2.KEEP,
                    Collections.singletonList(t as androidx.work.r_2)
                )
            }
            8 -> return EntryLifecycleObserver(t as androidx.navigation.fragment.a_2, value as NavEntry)
            9 -> {
                val argumentKey = value as String
                // True when the bundle lacks the key, matching kind 3 in ChatMultiLambda.
                return !(t as Bundle).containsKey(argumentKey)
            }
            else -> {
                val updater = t as ListUpdater
                return updater.differ.submit(value as List<*>, false, updater.config)
            }
        }
        // Branches without a result of their own return Unit.
        return Unit
    }
}
