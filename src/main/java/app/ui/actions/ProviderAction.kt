/*
 * Produces a value or performs a side effect on demand, with kind choosing the branch. It can
 * return the app component from a fragment's App, data from PreferencesRepository or
 * ConfigProvider, a FileInputStream over target, or a view model factory. It can also return Unit
 * after hiding an avatar, navigating, or disabling a ToggleState. Branches return unrelated types,
 * hence the Any? result, and a caller must know which kind it built.
 */
package app.ui.actions

import android.view.View
import app.config.ConfigProvider
import app.data.PreferencesRepository
import app.binding.AvatarBinding
import app.binding.CardBinding
import app.newmain.NewMainAdapter
import app.state.ToggleState
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.renvavia.RenvaViaFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.confetti.ConfettiFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.receive_spicy_messages.ReceiveSpicyMessagesFragment
import java.io.File
import java.io.FileInputStream

// One provider class shared by several call sites; kind picks the value produced.
class ProviderAction(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kind 8 and any unlisted value take the else branch, which needs target to be a
        // ToggleState.
        return when (kind) {
            0 -> {
                // requireActivity throws if the fragment is detached, and the cast needs the
                // application to be App.
                val application = (target as RenvaViaFragment).requireActivity().application
                (application as App).appComponent()
            }
            1 -> {
                val binding = target as AvatarBinding
                // The drawable is cleared before the view is hidden, and the branch yields Unit so
                // the when still has a value. Kind 5 does the same for a card binding.
                binding.avatarImage.setImageDrawable(null)
                val ivAvatar = binding.avatarImage
                ivAvatar.visibility = View.GONE
                Unit
            }
            2 -> {
                val application = (target as GalleryFragment).requireActivity().application
                (application as App).appComponent()
            }
            3 -> {
                (target as PreferencesRepository).load()
            }
            4 -> {
                (target as ConfigProvider).provide()
            }
            5 -> {
                val holder = target as NewMainAdapter.NewMainViewHolder
                (holder.binding as CardBinding).ivAvatar.setImageDrawable(null)
                val ivCharCard = (holder.binding as CardBinding).ivAvatar
                ivCharCard.visibility = View.GONE
                Unit
            }
            6 -> {
                // A new stream is opened on each call and nothing here closes it, so the caller
                // takes ownership. A missing or unreadable file throws FileNotFoundException.
                FileInputStream(target as File)
            }
            7 -> {
                (target as ConfettiFragment).viewModelFactory
            }
            9 -> {
                val directions = androidx.navigation.ActionOnlyNavDirections(2131361896)
                (target as ReceiveSpicyMessagesFragment).navigationMain(directions)
                Unit
            }
            else -> {
                (target as ToggleState).enabled = false
                Unit
            }
        }
    }
}
