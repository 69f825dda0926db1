/*
 * Drives the chat screen from the view model's messages flow and turns each UI state into view
 * updates on the fragment. collectLatest cancels the handling of a state when a newer state
 * arrives, but work started with launch keeps running in its own scope. Most branches call
 * checkMainActivity and scrollToEnd, and scroll failures are logged or ignored so they do not stop
 * collection. The function stays suspended for as long as the flow keeps collecting.
 */
package app.chat.coroutines

import android.content.Context
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun setStates(fragment: ChatFragment, model: AlvoRixModel) {

    fragment.viewModel.messages.collectLatest { state ->
        when (state) {
            is InitialState -> {
                Log.d("test_tag", "Initial")
                fragment.checkMainActivity()
                fragment.shouldShowHint = false
                // This runs as a separate job, so the initial state handling does not wait for
                // ChatStatesCoroutine before it scrolls and hides the keyboard.
                fragment.lifecycleScope.launch {
                    ChatStatesCoroutine(fragment, model).invokeSuspend()
                }
                try {
                    fragment.scrollToEnd()
                } catch (e: Exception) {
                    Log.d("QQQ", "chatStates Initial: ${e.message}")
                }
                // Hiding the keyboard needs the fragment's view window token, so requireView
                // throws if the view no longer exists.
                val imm = fragment.requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
            }
            is NormalState -> {
                Log.d("test_tag", "Normal")
                val binding = fragment.binding
                // The retry work runs as its own job, so the input field is enabled again without
                // waiting for it.
                fragment.lifecycleScope.launch {
                    ChatStatesRetryCoroutine(state, fragment).invokeSuspend()
                }
                // The normal state opens the input again and shows the you_can_bite footer in
                // grey.
                binding.chatEditText.isEnabled = true
                binding.chatFooterTextView.visibility = TextView.VISIBLE
                binding.chatFooterTextView.text = fragment.getString(R.string.you_can_bite)
                binding.chatFooterTextView.setTextColor(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        R.color.greyish_20
                    )
                )
                Log.d(
                    "QQQ", "chatStates: ${state.list}"
                )
                fragment.shouldShowHint = false
                fragment.checkMainActivity()
            }
            is DownloadingState -> {
                Log.d("test_tag", "Downloading")
                fragment.checkMainActivity()
                val binding = fragment.binding
                fragment.lifecycleScope.launch {
                    ChatStatesCollector(state, fragment, binding)
                }
                // Only the last row is notified, and an empty list passes index -1 here.
                fragment.notifyAdapterAt(state.list.size - 1)
                try {
                    fragment.scrollToEnd()
                } catch (e: Exception) {
                    Log.d("QQQ", "chatStates Downloading: ${e.message}")
                }
            }
            is ErrorState -> {
                Log.d("test_tag", "Error")
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.something_network_went_wrong), Toast.LENGTH_SHORT)
                    .show()
            }
            is ReachLimitState -> {
                Log.d("test_tag", "ReachLimit")
                fragment.checkMainActivity()
                val binding = fragment.binding
                // When there are messages, the list is replaced and jumps to its last item.
                // scrollBy then runs in every case and moves the list down by its own height.
                if (state.list.isNotEmpty()) {
                    fragment.adapter.submitVisibleMessages(state.list)
                    fragment.binding.list.apply {
                        scrollToPosition(fragment.adapter.itemCount - 1)
                    }
                }
                fragment.binding.list.scrollBy(0, fragment.binding.list.height)
                // Reaching the limit disables input and turns the footer pink with the
                // reached_limit text.
                binding.chatEditText.isEnabled = false
                binding.chatFooterTextView.text = fragment.getString(R.string.reached_limit)
                binding.chatFooterTextView.setTextColor(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        R.color.pinkish
                    )
                )
                binding.chatFooterTextView.visibility = TextView.VISIBLE
                try {
                    fragment.scrollToEnd()
                } catch (e: Exception) {
                    Log.d("QQQ", "chatStates ReachLimit: ${e.message}")
                }
            }
            is BiteMessage -> {
                // An empty bite list leaves the adapter as it is, but the view still tries to
                // scroll to the end.
                if (state.list.isNotEmpty()) {
                    fragment.adapter.submitVisibleMessages(state.list)
                    fragment.updateAdapterSafely()
                }
                try {
                    fragment.scrollToEnd()
                } catch (e: Exception) {
                }
            }
            is ErrorEvent -> throw NullPointerException()
            // Clears the pending subscription flag first. It then hands reloading to
            // backAfterSubscription in viewModelScope, so the next state does not cancel it.
            NoOpChatEvent -> {
                Log.d("test_tag", "BackAfterSubscribed")
                fragment.isSubscriptionPending = false
                fragment.checkMainActivity()
                fragment.shouldShowHint = false
                val viewModel = fragment.viewModel
                val context = fragment.context
                viewModel.viewModelScope.launch {
                    // The callback applies only bite messages whose id matches this character, so
                    // updates for another girlId are dropped. The scroll goes through the
                    // fragment's lifecycleScope.
                    backAfterSubscription(viewModel, context, model) { uiState, girlId ->
                        if (uiState is BiteMessage && girlId == model.id) {
                            if (uiState.list.isNotEmpty()) {
                                fragment.adapter.submitVisibleMessages(uiState.list)
                                fragment.lifecycleScope.launch {
                                    fragment.binding.list.smoothScrollToPosition(fragment.adapter.itemCount - 1)
                                }
                            }
                        }
                    }
                }

                try {
                    fragment.scrollToEnd()
                } catch (e: Exception) {
                }


            }
        }
    }
}
