/*
 * A single-argument callback whose behaviour is fixed by the integer mode given at construction;
 * invoke casts its argument to the type that mode expects and acts on the given ChatFragment.
 * Modes 0, 1, 2, 4 and 6 take a message list and push it into the fragment's adapter; modes 0 to 4
 * may then start the message loop, while mode 6 shows a reporting toast. Mode 3 reads a user's
 * coin count, 5 an image URL, 7 a message to reload, 8 ignores its argument, and any other mode
 * expects a Context. Mode 7 chains into mode 6 by passing a new instance of this class to
 * LoadMessagesAction.
 */
package app.chat

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.domain.models.RemoteUserModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import app.action.ContextAction
import paywall.ToastUtils
import app.runnable.TaggedRunnable
import kotlinx.coroutines.launch

class ChatFragmentCallback(
    private val fragment: ChatFragment,
    private val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (mode) {
            // The cast checks only that the argument is a List, not its element type, so a
            // non-list argument throws ClassCastException here.
            0, 1, 2, 4, 6 -> handleList(arg as List<MessageModel>)
            3 -> {
                val user = arg as RemoteUserModel?
                fragment.scrollOffset = (user?.coins ?: 0L).toInt()
            }
            5 -> {
                val imageUrl = arg as String
                val bundle = Bundle()
                bundle.putString("imageUrl", imageUrl)
                fragment.sendMessage(ContextAction(4, fragment, bundle))
            }
            7 -> {
                val message = arg as MessageModel
                fragment.viewModel.let { vm ->
                    vm.viewModelScope.launch(
                        block = LoadMessagesAction(vm, ChatFragmentCallback(fragment, 6), message),
                    )
                }
            }
            8 -> {
                fragment.sendMessage(ChatFragmentAction(fragment, 0))
            }
            else -> {
                val context = arg as Context
                val handler = Handler(Looper.getMainLooper())
                // Posting to the main looper runs the runnable on the UI thread even when invoke
                // is called from another thread.
                handler.post(TaggedRunnable(11, context, fragment))
            }
        }
    }

    private fun handleList(list: List<MessageModel>) {
        when (mode) {
            0 -> {
                if (list.isNotEmpty()) {
                    fragment.adapter.submitMessages(list)
                    // The emptiness check above keeps this index from becoming -1; for three
                    // messages it is 2.
                    fragment.refreshAdapterAt(list.size - 1)
                }
                try {
                    fragment.startMessageLoop()
                } catch (e: Exception) {
                    Log.d("QQQ", "chatStates Initial: ${e.message}")
                }
            }
            1 -> {
                if (list.isNotEmpty()) {
                    fragment.adapter.submitMessages(list)
                    // The loop is started only when the list is non-empty and the fragment is not
                    // already loading, but the adapter is refreshed in every case.
                    if (!fragment.isLoading) {
                        try {
                            fragment.startMessageLoop()
                        } catch (_: Exception) {}
                    }
                }
                fragment.refreshAdapter()
            }
            2 -> {
                fragment.adapter.submitMessages(list)
                fragment.refreshAdapter()
                if (!fragment.isLoading) {
                    try {
                        fragment.startMessageLoop()
                    } catch (e: Exception) {
                        Log.d("QQQ", "sendMessage: ${e.message}")
                    }
                }
            }
            4 -> {
                fragment.adapter.submitMessages(list)
                // Unlike mode 2, only the last position is refreshed rather than the whole
                // adapter.
                fragment.refreshAdapterAt(list.size - 1)
                if (!fragment.isLoading) {
                    try {
                        fragment.startMessageLoop()
                    } catch (e: Exception) {
                        Log.d("QQQ", "sendMessage: ${e.message}")
                    }
                }
            }
            else -> {
                fragment.adapter.submitMessages(list)
                // Only mode 6 reaches this branch, because invoke routes just modes 0, 1, 2, 4 and
                // 6 here.
                ToastUtils.showToast(
                    fragment.requireContext(),
                    fragment.getString(R.string.toast_for_reporting),
                )
            }
        }
    }
}
