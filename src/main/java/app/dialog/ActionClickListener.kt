/*
 * Routes a view click to one of fifteen numbered actions, plus a fallback for every other code, on
 * the chat, gallery, gift, onboarding and dialog screens. [type] picks the branch, and [target]
 * and [arg] are cast to the types that branch expects, so a wrong pairing fails only when the view
 * is clicked. Some branches update an adapter's shared selectedPosition and then redraw the old
 * and new rows. Other branches hand off to fragment, adapter or callback methods. Any code outside
 * 0 to 14 treats [target] as a lifecycle scope and [arg] as a no-argument action, and runs the
 * action through SafeClickDelay.
 */
package app.dialog

import analytics.AnalyticsLogger
import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.ActionOnlyNavDirections
import app.newmain.NewMainAdapter
import app.chat.OpenDetailsAction
import choice.SingleChoiceAdapter
import choice.SingleChoiceViewHolder
import com.caltalia.sdk.domain.CaltaliaProduct
import com.google.android.material.chip.Chip
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType
import com.tordavan.chatgirlfriend.domain.models.TicketModel
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery_image.GalleryImageFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.select_interests.SelectInterestsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.username.UserNameFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.SelectCharacterInterestsFragment
import app.util.SafeClickDelay
import com.tordavan.chatgirlfriend.databinding.FragmentSelectCharacterInterestsBinding as SelectCharacterInterestsBinding
import com.tordavan.chatgirlfriend.databinding.FragmentSelectInterestsBinding as SelectInterestsBinding
import com.tordavan.chatgirlfriend.databinding.FragmentUserNameBinding as UserNameBinding
import app.gallery2.TagAdapter
import app.gallery2.TagViewHolder
import app.gifts2.GiftsAdapter
import kotlinx.coroutines.launch
import app.ui.relationship.RelationshipAdapter
import app.ui.relationship.RelationshipViewHolder
import app.rubies.RubiesAdapter
import app.util.showToastOnce

// [type] picks the click action; [target] and [arg] are the objects it works on.
@Suppress("UNCHECKED_CAST")
class ActionClickListener(
    val type: Int,
    val target: Any?,
    val arg: Any?
) : View.OnClickListener {
    /**
     * Every cast here is unchecked at construction, so a listener built with a mismatched target
     * or arg throws ClassCastException inside this method.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val activity = target as Activity
                val dialog = arg as Dialog
                // Passing true moves the whole task to the background even when this activity is
                // not the task's root; the dialog is dismissed afterwards.
                activity.moveTaskToBack(true)
                dialog.dismiss()
            }
            1 -> {
                val dialog = target as CurrentTasksDialog
                val model = arg as TicketModel
                // Sends the first component of sentGifts, or null when sentGifts is null.
                dialog.buttonTicketClick(TicketType.SENT_GIFTS, model.sentGifts?.first)
            }
            2 -> {
                val chatFragment = target as ChatFragment
                val item = arg as AlvoRixModel
                chatFragment.hideKeyboardAndDoSomething(OpenDetailsAction(chatFragment, item, 1))
            }
            3 -> {
                val holder = target as TagViewHolder
                val adapter = arg as TagAdapter
                val newPosition = holder.bindingAdapterPosition
                // bindingAdapterPosition is -1 when the holder is no longer bound, so the items
                // list is never indexed with it.
                if (newPosition != -1) {
                    val isVip = adapter.items[newPosition].isVip
                    val singleSelect = adapter.singleSelect
                    // A VIP tag takes the selection only in single-select mode; for example, isVip
                    // true and singleSelect false leaves selectedPosition unchanged.
                    if (!isVip || singleSelect) {
                        val oldPosition = adapter.selectedPosition
                        adapter.selectedPosition = newPosition
                        if (!adapter.items[newPosition].isVip || singleSelect) {
                            // The old and new rows are both redrawn so the previous highlight
                            // clears and the new one appears.
                            adapter.notifyItemChanged(oldPosition)
                            adapter.notifyItemChanged(adapter.selectedPosition)
                        }
                    }
                }
                // The listener is called on every click, including VIP tags that were not selected
                // and a position of -1.
                adapter.listener?.onCategoryClick(newPosition)
            }
            4 -> {
                (target as ((String) -> Unit)?)?.invoke((arg as GalleryItemModel).imageUrl)
            }
            5 -> {
                val fragment = target as GalleryImageFragment
                val imageUrl = arg as String
                // Below API 33 the fragment's permission launcher is asked for write-storage
                // access. From API 33 no permission is requested, and the download starts at once
                // in the fragment's lifecycle scope, which cancels it when that lifecycle is
                // destroyed.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                } else {
                    val context = fragment.requireContext()
                    val message = fragment.getString(R.string.message_download_started)
                    showToastOnce(context, message)
                    // The URL is built on the click thread, so a malformed imageUrl throws
                    // MalformedURLException here, before any coroutine starts.
                    val url = kotlin.jvm.internal.Ref.ObjectRef<java.net.URL>().apply { element = java.net.URL(imageUrl) }
                    fragment.lifecycleScope.launch { app.gallery3.DownloadImageLauncherCoroutine(url, fragment).launchDownload() }
                }
            }
            6 -> {
                val adapter = target as GiftsAdapter
                val item = arg as GiftModel
                adapter.onItemSend(item)
            }
            7 -> {
                (arg as TicketModel).let {
                    (target as (TicketType, SentGiftsCharacterType?) -> Unit).invoke(
                        TicketType.SENT_GIFTS, it.sentGifts?.first
                    )
                }
            }
            8 -> {
                val adapter = target as NewMainAdapter
                val holder = arg as NewMainAdapter.NewMainViewHolder
                val bundle = Bundle()
                bundle.putInt("item", 1)
                AnalyticsLogger.getInstance().logEvent(bundle, "screen_girl")
                // The adapter position is shifted by one before it is passed on, so the first row
                // (position 0) opens character 1; a null fragmentCallbacks skips the call.
                adapter.fragmentCallbacks?.openCharacter(holder.bindingAdapterPosition + 1)
            }
            9 -> {
                val holder = target as SingleChoiceViewHolder
                val adapter = arg as SingleChoiceAdapter
                val recyclerView = holder.itemView.parent as? RecyclerView
                // The position is read from the parent RecyclerView; a holder whose view is
                // detached gives -1, and the selection then stays unchanged.
                val newPosition = if (recyclerView == null) -1 else recyclerView.getChildAdapterPosition(holder.itemView)
                if (newPosition != -1) {
                    val oldPos = adapter.selectedPosition
                    adapter.selectedPosition = newPosition
                    // Both the previously selected row and the new one are redrawn to move the
                    // highlight.
                    adapter.notifyItemChanged(oldPos)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
            }
            10 -> {
                val binding = target as SelectInterestsBinding
                val fragment = arg as SelectInterestsFragment
                val interestsList = ArrayList<Int>()
                val childCount = binding.chipGroup.childCount
                // Indexes count every child of the chip group, not only chips; for example,
                // checked chips at children 0 and 3 are stored as "0,3".
                for (i in 0 until childCount) {
                    val child = binding.chipGroup.getChildAt(i)
                    if (child is Chip && child.isChecked) {
                        interestsList.add(i)
                    }
                }
                // The interests are recorded before navigating away from the screen.
                AnalyticsLogger.putString("USER_ONBOARDING_INTERESTS", interestsList.joinToString(","))
                fragment.navigationMain(
                    ActionOnlyNavDirections(R.id.action_selectInterestsFragment_to_confettiFragment)
                )
            }
            11 -> {
                val fragment = target as UserNameFragment2
                val binding = arg as UserNameBinding
                // The fragment receives both the name field and the root view of its binding.
                fragment.saveNameAndNavigate(binding.nameEditText, binding.root)
            }
            12 -> {
                val holder = arg as RelationshipViewHolder
                (target as RelationshipAdapter).onItemClick(holder)
            }
            13 -> {
                ((target as RubiesAdapter).onBuyClick as (CaltaliaProduct) -> Unit).invoke(arg as CaltaliaProduct)
            }
            14 -> {
                // The clicked view is passed through as well as the binding and fragment.
                SelectCharacterInterestsFragment.onContinueClick(
                    target as SelectCharacterInterestsBinding, arg as SelectCharacterInterestsFragment, view
                )
            }
            else -> {
                val lifecycleScope = target as LifecycleCoroutineScope
                val onClick = arg as () -> Unit
                // view must be non-null here or the !! throws; the wrapped action runs inside the
                // given scope.
                lifecycleScope.launch { SafeClickDelay(view!!, onClick).invoke() }
            }
        }
    }
}
