/*
 * Wraps one behaviour taking a single argument: target and caseIndex are fixed at construction,
 * and each invoke casts target, and usually the argument, to the types its branch needs. Explicit
 * branches exist for indices 0, 1, 3, 4, 5 and 9; every other index, including 2, 6, 7 and 8,
 * reaches the final branch, which needs a Long argument. The status-bar branch returns a Boolean
 * and all other branches return Unit.
 */
package app.specialcharacter

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.DataBindingUtil
import app.binding.CaptionBinding
import app.dbo.GirlWithMessagesDbo
import com.tordavan.chatgirlfriend.R
import app.newmain.GirlDiffCallback
import app.support.findNavController
import app.toast.CustomToast
import app.util.formatDuration
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.girlfriendhastobe.GirlfriendHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.partner_has_to_be.PartnerHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment

// Single-argument action; caseIndex selects what is done with target and the argument.
class ValueActionFunction(
    val target: Any,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            val character = value as AlvoRixModel
            // The bundle carries the chosen character, an empty query and idBackToMain set to true
            // into the navigation at the end of this branch.
            val bundle = Bundle()
            bundle.putParcelable("character", character)
            bundle.putString("query", "")
            bundle.putBoolean("idBackToMain", true)

            val fragment = target as SpecialCharacterFragment
            val context = fragment.requireContext()
            val text = fragment.getString(2132017710)
            val root = fragment.binding.root
            val toast = CustomToast(context)
            toast.message = text
            val inflater = LayoutInflater.from(toast.context)
            // The caption layout is inflated against the fragment's root only for layout
            // parameters; attachToRoot is false, so it becomes the toast's view instead of a child
            // of the fragment.
            val captionBinding = DataBindingUtil.inflate<CaptionBinding>(inflater, R.layout.view_toast_new_character_created, root as ViewGroup, false)
            toast.helper = captionBinding
            // The text is copied from toast.message into the inflated view because the custom view
            // replaces any default toast text view.
            captionBinding.textView.text = toast.message
            toast.view = captionBinding.root
            // Message drops in from above and bounces into place.
            val messageView = captionBinding.textView
            messageView.translationY =
                -(Resources.getSystem().displayMetrics.densityDpi.toFloat() / 160 * 90.0f)
            messageView.animate()
                .translationY(0.0f)
                .setDuration(700L)
                .setInterpolator(BounceInterpolator())
                .start()
            toast.setGravity(55, 0, 0)
            toast.duration = 1
            toast.show()

            // Navigation runs right after show, so the toast stays visible over the next screen.
            fragment.findNavController().navigate(2131362096, bundle)
            Unit
        }

        1 -> {
            (target as CreateCharacterFragment).findNavController().navigate(2131362727, null)
            Unit
        }

        3 -> {
            val chats = value as List<*>
            val adapter = (target as NewMainFragment).chatsAdapter
            // Items that are not GirlWithMessagesDbo are dropped, so a list holding three chats
            // and one other object yields three adapter items.
            val newItems = ArrayList(chats.filterIsInstance<GirlWithMessagesDbo>())
            // The diff is calculated before adapter.items is replaced, so any read of the adapter
            // inside the callback still sees the previous list.
            val diffResult = DiffUtil.calculateDiff(GirlDiffCallback(adapter, newItems))
            adapter.items = newItems
            // dispatchUpdatesTo sends per-item changes, and the full notifyDataSetChanged after it
            // rebinds every row as well.
            diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
            adapter.notifyDataSetChanged()
            Unit
        }

        4 -> {
            // Dark status bar icons when the theme doesn't ask for light ones, else follow night mode.
            val resources = value as Resources
            val attributes = (target as AppCompatActivity).theme
                .obtainStyledAttributes(intArrayOf(android.R.attr.windowLightStatusBar))
            // lightStatusBar is null when the theme does not set the attribute, which lets the
            // night-mode check decide.
            val lightStatusBar = if (attributes.hasValue(0)) attributes.getBoolean(0, false) else null
            // The TypedArray is recycled right after its single value is read.
            attributes.recycle()
            val isNightMode = (resources.configuration.uiMode and 0x30) == 32
            val darkStatusBar = lightStatusBar?.let { !it }
            // A theme with windowLightStatusBar=true gives false, one with false gives true, and a
            // theme without the attribute gives true only in night mode.
            darkStatusBar ?: isNightMode
        }

        5 -> {
            (target as GirlfriendHasToBeFragment).findNavController().popBackStack()
            Unit
        }

        9 -> {
            val action = ActionOnlyNavDirections(2131361879)
            (target as PartnerHasToBeFragment).navigationMain(action)
            Unit
        }

        else -> {
            // formatDuration splits the Long into three parts, shown as hours, minutes and seconds
            // joined by colons in the dialog title.
            val timeParts = formatDuration(value as Long)
            val hours = timeParts.first
            val minutes = timeParts.second
            val seconds = timeParts.third
            val binding = (target as DailyBonusDialog1).binding
            binding.titleView.text = "$hours:$minutes:$seconds"
            Unit
        }
    }
}
