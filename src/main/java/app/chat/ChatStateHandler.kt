/*
 * Reacts to each chat state by updating the chat fragment's views, flags and coroutines. handle
 * tests the state's type through an if/else chain, so at most one branch runs per call and an
 * unmatched state does nothing. Most branches call notifyMainActivity and startMessageLoop, and
 * they catch and either log or ignore any exception thrown by startMessageLoop. The initial branch
 * also preloads photos and hides the keyboard. The loaded branch may show a rating dialog once the
 * page index reaches a remotely configured count.
 */
package app.chat

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.viewModelScope
import app.core.RemoteConfig
import app.dialog.DismissClickListener
import app.dialog.RatingClickListener
import app.dispatch.DispatchHelper
import app.events.FeedbackTicketAction
import flow.FlowUtils
import app.progress.FirestoreUserRepository
import app.remoteconfig.CoroutineDelay
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.launch
import app.ui.binding.AbstractChatBinding

/**
 * Holds only the fragment it drives and the model passed on to the girl-selection and chat-load
 * coroutines; both are fixed for the handler's life.
 */
internal class ChatStateHandler(
    private val chatFragment: ChatFragment,
    private val alvoRixModel: AlvoRixModel,
) {
    /**
     * Must run while the fragment is attached: requireContext, requireActivity and requireView
     * throw otherwise, and every binding cast expects an AbstractChatBinding.
     */
    fun handle(state: ChatState) {
        val fragment = chatFragment
        val girlModel = alvoRixModel

        run {
            if (state is InitialState) {
                Log.d("test_tag", "Initial")
                fragment.notifyMainActivity()
                fragment.isLoading = false
                // The coroutine is launched, not awaited, so the rest of this branch runs without
                // waiting for it.
                FlowUtils.lifecycleScope(fragment).launch(block = GirlSelectionCoroutine(fragment, girlModel))
                // An exception from startMessageLoop is only logged, so the photo preload and
                // keyboard hiding below still run.
                try {
                    fragment.startMessageLoop()
                } catch (e: Exception) {
                    Log.d("QQQ", "chatStates Initial: " + e.message)
                }

                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                // Photo indexes 1 and 2 are preloaded, giving files p1.jpg and p2.jpg in the same
                // folder.
                val range = listOf(1, 2)

                // Preloads the character's photos into the image cache.
                for (number in range) {
                    val photoIndex = number.toInt()

                    insert@{
                        val str = viewModel.character.avatarUrl

                        // The first run of digits in the avatar URL becomes the photo id; for an
                        // avatar URL containing "girl17_v2" the match is 17. With no digits, or
                        // digits beyond Int range, the id is null and StringBuilder appends the
                        // text "null".
                        val urlNumbers = Regex("\\d+")
                        val match = urlNumbers.find(str, 0)

                        val oxString = match?.let {
                            it.value.toIntOrNull()
                        }

                        // The folder name comes from CoroutineDelay's getString. A blank result or
                        // an IllegalStateException falls back to the RemoteConfig map, and that
                        // cast throws if the key is absent or not a String.
                        val photoFolderName = try {
                            val folderName = CoroutineDelay.instance().getString("PHOTOS_FOLDER_V5")

                            if (folderName.isBlank()) {
                                RemoteConfig.configValues["PHOTOS_FOLDER_V5"] as String
                            } else {
                                folderName
                            }
                        } catch (e: IllegalStateException) {
                            RemoteConfig.configValues["PHOTOS_FOLDER_V5"] as String
                        }

                        // The URL is built as base, folder, id, then "p", the photo index and
                        // ".jpg"; with folder F, id 17 and index 2 it ends in F/17/p2.jpg.
                        val url = StringBuilder("https://cdn.example/").append(
                            photoFolderName
                        ).append("/")
                            .append(oxString).append("/p")
                            .append(photoIndex).append(".jpg")
                            .toString()

                        // Keeps both the source and the decoded image in Glide's disk cache and
                        // gives the request high priority, so a later load of the same URL can
                        // come from cache.
                        val requestOptions =
                            (com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL) as com.bumptech.glide.request.RequestOptions).priority(com.bumptech.glide.Priority.HIGH)
                        val options = requestOptions as com.bumptech.glide.request.RequestOptions

                        val glideRequest = com.bumptech.glide.Glide.with(context).load(url).apply(options)

                        // preload fills Glide's caches without binding the image to any view.
                        glideRequest.preload()
                    }.invoke()
                }

                // Hides the soft keyboard through the fragment view's window token; requireView
                // throws if the view has been destroyed.
                val inputMethodManager =
                    fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                inputMethodManager.hideSoftInputFromWindow(
                    fragment.requireView().windowToken,
                    0
                )
            } else if (state is MessagesLoadedState) {
                Log.d("test_tag", "Normal")

                val abstractChatBinding: AbstractChatBinding = fragment.binding as AbstractChatBinding
                FlowUtils.lifecycleScope(fragment).launch(block = NotificationPermissionCoroutine(state, fragment))
                // Re-enables sending, which the reach-limit branch turns off, and shows the online
                // text in its colour.
                abstractChatBinding.sendImageButton.setEnabled(true)
                val string = fragment.getString(R.string.online_text)
                val statusText = abstractChatBinding.statusText
                statusText.setText(string)
                statusText.setVisibility(View.VISIBLE)
                statusText.setTextColor(
                    androidx.appcompat.content.res.AppCompatResources.getColorStateList(
                        fragment.requireContext(),
                        R.color.statusOnlineColor
                    )
                )

                Log.d("QQQ", "chatStates: " + state.list)
                fragment.isLoading = false
                fragment.notifyMainActivity()

                // The dialog is only considered when pageIndex equals the configured count
                // exactly, so pages past it never trigger it.
                val pageIndex = fragment.pageIndex

                // A 0 from CoroutineDelay is replaced by 4, and an IllegalStateException falls
                // back to the RemoteConfig value, which must be a Long. For example, a configured
                // 6 makes the dialog appear at pageIndex 6.
                val num = try {
                    val numOfMessages = CoroutineDelay.instance().getLong("COUNT_OF_MESSAGES_BEFORE_RATE")

                    if (numOfMessages == 0L)
                        4L
                    else
                        numOfMessages
                } catch (e: IllegalStateException) {
                    RemoteConfig.configValues["COUNT_OF_MESSAGES_BEFORE_RATE"] as Long
                }

                if (pageIndex == num.toInt()) {
                    val activity = fragment.requireActivity() as MainActivity

                    // Skips the dialog while the activity is already redirecting or once the
                    // stored "rating" preference is true; the cast requires the rating use case's
                    // repository to be a FirestoreUserRepository.
                    if (!activity.isRedirecting && !(fragment.viewModel.ratingUseCase.repository as FirestoreUserRepository).appPreferences.sharedPreferences.getBoolean(
                            "rating",
                            false
                        )
                    ) {
                        val dispatchHelper = DispatchHelper(21)
                        val activity2 = fragment.requireActivity()
                        val chatFragmentAction = ChatFragmentAction(fragment, 6)
                        val feedbackTicketAction = FeedbackTicketAction(fragment, 1)

                        // Inflated with a null parent; the dialog becomes its container through
                        // setView.
                        val view = activity2.layoutInflater.inflate(R.layout.dialog_rating, null)

                        val builder = AlertDialog.Builder(
                            activity2,
                            R.style.myFullscreenAlertDialogStyle
                        ).setView(view).create()

                        // Back presses and outside taps do not close it, so only the listeners on
                        // the dialog's own views can.
                        builder.setCancelable(false)

                        val btnConfirmRating =
                            view.findViewById<AppCompatButton>(R.id.btnConfirmRating)
                        val ivExitRating = view.findViewById<ImageView>(R.id.ivExitRating)
                        val ratingBar = view.findViewById<RatingBar>(R.id.ratingBarRating)

                        // RatingClickListener receives the rating bar, the dialog and the helpers
                        // built above when confirm is tapped.
                        btnConfirmRating.setOnClickListener(
                            RatingClickListener(
                                ratingBar,
                                dispatchHelper,
                                activity2,
                                builder,
                                chatFragmentAction,
                                feedbackTicketAction
                            )
                        )
                        ivExitRating.setOnClickListener(DismissClickListener(builder, 3))
                        builder.show()
                        // Set after show so that a later loaded state at the same page index skips
                        // the dialog.
                        activity.isRedirecting = true
                    }
                }
            } else if (state is DownloadingState) {
                Log.d("test_tag", "Downloading")
                fragment.notifyMainActivity()

                val abstractChatBinding = fragment.binding as AbstractChatBinding
                FlowUtils.lifecycleScope(fragment)
                    .launch(block = TypingIndicatorCoroutine(state, fragment, abstractChatBinding))

                // Only the last item is refreshed; with 5 messages this is position 4, and with an
                // empty list it is -1.
                val refreshPosition = (state.list.size - 1)
                fragment.refreshAdapterAt(refreshPosition)

                try {
                    fragment.startMessageLoop()
                } catch (e: Exception) {
                    Log.d("QQQ", "chatStates Downloading: " + e.message)
                }
            } else if (state is ErrorState) {
                Log.d("test_tag", "Error")
                // Shows only a short toast and leaves the loading flag, status text and message
                // loop untouched.
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.message_error), Toast.LENGTH_SHORT
                ).show()
            } else if (state is ReachLimitState) {
                Log.d("test_tag", "ReachLimit")
                fragment.notifyMainActivity()
                val binding = fragment.binding as AbstractChatBinding

                // An empty list keeps the adapter's current messages; otherwise the new list is
                // submitted and the list jumps to its last item before the extra scroll below.
                if (!state.list.isEmpty()) {
                    fragment.adapter.submitMessages(state.list)
                    val chatRecycler = (fragment.binding as AbstractChatBinding).chatRecycler
                    chatRecycler.scrollToPosition(fragment.adapter.itemCount - 1)
                }

                (fragment.binding as AbstractChatBinding).chatRecycler.scrollBy(
                    0,
                    (fragment.binding as AbstractChatBinding).chatRecycler.height
                )

                // Disables sending and shows the offline text in the typing colour; a later
                // MessagesLoadedState re-enables the button.
                binding.sendImageButton.setEnabled(false)
                val text = fragment.getString(R.string.offline_text)

                val statusText = binding.statusText
                statusText.setText(text)
                statusText.setTextColor(
                    androidx.appcompat.content.res.AppCompatResources.getColorStateList(
                        fragment.requireContext(),
                        R.color.statusTypingColor
                    )
                )
                statusText.setVisibility(View.VISIBLE)

                try {
                    fragment.startMessageLoop()
                } catch (e: Exception) {
                    Log.d("QQQ", "chatStates ReachLimit: " + e.message)
                }
            } else if (state == BackAfterSubscribedState) {
                Log.d("test_tag", "BackAfterSubscribed")
                // Clears the paywall and loading flags before reloading, so the screen no longer
                // treats the user as needing the paywall.
                fragment.shouldShowPaywall = false
                fragment.notifyMainActivity()
                fragment.isLoading = false

                val viewModel = fragment.viewModel

                val chatFragmentCallback = ChatFragmentCallback(fragment, 1)

                // Unlike the other branches' coroutines, this one runs on the view model's scope,
                // and it receives a ChatFragmentCallback bound to this fragment.
                viewModel.viewModelScope.launch { ChatLoadCoroutine(viewModel, girlModel, chatFragmentCallback)() }

                try {
                    fragment.startMessageLoop()
                } catch (e: Exception) {
                    // Failures are ignored in this state.
                }
            } else if (state is BiteMessageState) {
                // Only a non-empty list is submitted and followed by a full adapter refresh; an
                // empty list leaves the shown messages as they are.
                if (!state.list.isEmpty()) {
                    fragment.adapter.submitMessages(state.list)
                    fragment.refreshAdapter()
                }

                try {
                    fragment.startMessageLoop()
                } catch (e: Exception) {
                    // Failures are ignored in this state.
                }
            }
        }
    }
}
