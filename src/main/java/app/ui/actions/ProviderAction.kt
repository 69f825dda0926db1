package app.ui.actions

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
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
        // Kinds 0 to 9 have their own branch; any other kind turns the ToggleState off and returns
        // Unit.
        return when (kind) {
            0 -> {
                // The cast throws if the application object is not App.
                val application = (target as RenvaViaFragment).requireActivity().application
                (application as App).appComponent()
            }
            1 -> {
                val binding = target as AvatarBinding
                // The drawable is cleared before the view is hidden, so no stale image shows if it
                // becomes visible again.
                binding.ivAvatar.setImageDrawable(null)
                val ivAvatar = binding.ivAvatar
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
                val holder = target as NewMainAdapter.ViewHolder
                (holder.binding as CardBinding).ivCharCard.setImageDrawable(null)
                val ivCharCard = (holder.binding as CardBinding).ivCharCard
                ivCharCard.visibility = View.GONE
                Unit
            }
            6 -> {
                // Each call opens a new stream that the caller must close; a missing file throws
                // FileNotFoundException.
                FileInputStream(target as File)
            }
            7 -> {
                (target as ConfettiFragment).factory
            }
            8 -> {
                val entryState = (target as p3.v_2).i
                // The entry must already be on the back stack; this check runs before the
                // destroyed check.
                if (!entryState.i) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                // An entry that is already destroyed is rejected even though it was added.
                if (entryState.j.d != Lifecycle.State.DESTROYED) {
                    val factory = entryState.m.value
                    val provider = ViewModelProvider.b_2.a(entryState.a, factory, 4)
                    val modelClass = s3.b_2.a_2::class
                    // qualifiedName is null for local and anonymous classes, and they cannot be
                    // stored under a class key.
                    val className = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    // The view model is stored under the provider's default key for its class.
                    val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className
                    return (provider.a.a(key, modelClass) as s3.b_2.a_2).b
                }
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
            }
            9 -> {
                // New directions are built on every call rather than reused.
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
