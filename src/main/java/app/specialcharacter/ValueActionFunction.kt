package app.specialcharacter

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDeepLink
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.binding.CaptionBinding
import app.newmain.GirlDiffCallback
import app.support.findNavController
import app.toast.CustomToast
import app.util.formatDuration
import ce.r_2
import ce.u_2
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.girlfriendhastobe.GirlfriendHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.partner_has_to_be.PartnerHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment
import H.H_2
import H.q_2
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

// Single-argument action; caseIndex selects what is done with target and the argument.
class ValueActionFunction(
    val target: Any,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            val character = value as AlvoRixModel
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
            // Inflated against the fragment root so layout params resolve, but not attached to it;
            // the toast owns the view.
            toast.binding = CaptionBinding.inflate(inflater, root as ViewGroup, false)
            toast.binding.message.text = toast.message
            toast.view = toast.binding.root
            // Message drops in from above and bounces into place.
            val messageView = toast.binding.message
            // The message starts 90 dp above its place. densityDpi / 160 gives pixels per dp, so
            // at 480 dpi it starts 270 px up. System resources are used, not the fragment's.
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

            // The toast is shown before navigating, so it stays visible across the screen change.
            fragment.findNavController().navigate(2131362096, bundle)
            Unit
        }

        1 -> {
            (target as CreateCharacterFragment).findNavController().navigate(2131362727, null)
            Unit
        }

        2 -> {
            val index = value as Int
            val scrollNode = target as H_2
            val adapter = scrollNode.p.invoke() as q_2

            // The index is checked against itemCount before the scroll is launched. Valid indexes
            // run from 0 to itemCount - 1.
            if (index < 0 || index >= adapter.itemCount) {
                E.a_2.a(
                    "Can't scroll to index $index," +
                        " it is out of bounds [0, ${adapter.itemCount})"
                )
            }

            scrollNode.g1().launch(block = H.`H_2$a`(scrollNode, index, null))

            // Returns true once the scroll is launched, without waiting for it to finish.
            true
        }

        3 -> {
            val chats = value as List<*>
            val adapter = (target as NewMainFragment).chatsAdapter
            val newItems = u_2.Y0(r_2.Y(chats))
            // The diff is computed before items is replaced, while the adapter still holds the old
            // list.
            val diffResult = DiffUtil.calculateDiff(GirlDiffCallback(adapter, newItems))
            adapter.items = newItems
            // Dispatched only after items holds newItems, so rebinding reads the new list.
            diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
            adapter.notifyDataSetChanged()
            Unit
        }

        4 -> {
            // Dark status bar icons when the theme doesn't ask for light ones, else follow night mode.
            val resources = value as Resources
            val attributes = (target as AppCompatActivity).theme
                .obtainStyledAttributes(intArrayOf(android.R.attr.windowLightStatusBar))
            val lightStatusBar = if (attributes.hasValue(0)) attributes.getBoolean(0, false) else null
            // Masks the night bits of uiMode.
            val isNightMode = (resources.configuration.uiMode and 0x30) == 32
            val darkStatusBar = lightStatusBar?.let { !it }
            // A theme value of true gives false. If the theme leaves it unset, night mode gives
            // true.
            darkStatusBar ?: isNightMode
        }

        5 -> {
            (target as GirlfriendHasToBeFragment).findNavController().popBackStack()
            Unit
        }

        6 -> {
            @Suppress("UNCHECKED_CAST")
            val snapshot = (target as (Any?) -> Any?).invoke(value as Y.j) as Y.f_2
            // Y.l_2.d is updated under the Y.l_2.c lock so concurrent callers do not lose each
            // other's updates.
            synchronized(Y.l_2.c) {
                Y.l_2.d = Y.l_2.d.g(snapshot.g())
            }
            snapshot
        }

        7 -> {
            // Only a failure cancels b; a null throwable leaves it running.
            if (value as Throwable? != null) {
                (target as id.a_2).b.cancel(null)
            }
            Unit
        }

        8 -> {
            val kTypeProjection = value as KTypeProjection
            val variance = kTypeProjection.variance
            // A null variance is a star projection.
            if (variance == null) {
                "*"
            } else {
                val type = kTypeProjection.type
                // Uses d(true) for L_2 types and toString() otherwise. An OUT projection of T
                // renders as "out T".
                val typeName = (type as? kotlin.jvm.internal.L_2)?.d(true) ?: type.toString()
                when (variance) {
                    KVariance.INVARIANT -> typeName
                    KVariance.IN -> "in $typeName"
                    KVariance.OUT -> "out $typeName"
                }
            }
        }

        9 -> {
            val action = ActionOnlyNavDirections(2131361879)
            (target as PartnerHasToBeFragment).navigationMain(action)
            Unit
        }

        10 -> {
            val key = value as String
            // True only when key is not among the names returned by b().
            key !in (target as NavDeepLink).b()
        }

        else -> {
            val timeParts = formatDuration(value as Long)
            val hours = timeParts.first
            val minutes = timeParts.second
            val seconds = timeParts.third
            val binding = (target as DailyBonusDialog1).binding
            // Parts are joined with ':' as formatDuration returns them; no padding is added here.
            binding.timerText.text = "$hours:$minutes:$seconds"
            Unit
        }
    }
}
