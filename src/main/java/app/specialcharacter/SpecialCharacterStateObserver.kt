/*
 * Observer for the special-character fragment, where index sets what a pushed value means. Index 0
 * stores the coin balance in currentIndex, and 1 reacts to loading and error events. Any other
 * index treats the value as a newly obtained character: it shows a sliding toast and opens the
 * chat.
 */
package app.specialcharacter

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.R
import app.ui.binding.AbstractMessageBinding
import com.tordavan.chatgirlfriend.databinding.FragmentSpecialCharacterBinding
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.RemoteUserModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment
import toast.CharacterToast
import toast.ErrorToast
import app.util.hide
import app.util.show2

class SpecialCharacterStateObserver(private val fragment: SpecialCharacterFragment, private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (index) {
            0 -> {
                val remoteUserModel = o as RemoteUserModel?
                var longValue = remoteUserModel?.coins
                // A null model or null coins counts as 0 coins.
                if (longValue == null) {
                    longValue = 0L
                }

                // The balance is truncated to Int; the click listener compares this value with the
                // character's cost.
                fragment.currentIndex = longValue.toInt()

                return
            }
            1 -> {
                val choiceHolder = o as ChoiceHolder

                // This is matched against the LoadingEvent object by equality. That branch hides
                // the spinner and shows the generic error toast.
                val isLoadingEvent = choiceHolder == LoadingEvent
                if (isLoadingEvent) {
                    ((fragment.binding as FragmentSpecialCharacterBinding).progressCircular).hide()

                    val context = fragment.requireContext()
                    val message = fragment.getString(R.string.label_something_went_wrong)
                    ErrorToast.show(context, message, (fragment.binding as FragmentSpecialCharacterBinding).root)
                } else if (choiceHolder is ShowErrorEvent) {
                    // This event triggers a refetch of the paywall data; any other event value
                    // does nothing.
                    fragment.fetchPaywallData()
                } else if (choiceHolder is ShowLoadingEvent) {
                    ((fragment.binding as FragmentSpecialCharacterBinding).progressCircular).show2()
                }

                return
            }
        }

        // Any other value must be a AlvoRixModel, or this cast throws ClassCastException.
        val alvoRixModel = o as AlvoRixModel
        // Arguments for the chat screen: the character, an empty query, and idBackToMain set to
        // true.
        val bundle = Bundle()
        bundle.putParcelable("character", alvoRixModel)
        bundle.putString("query", "")
        bundle.putBoolean("idBackToMain", true)

        val context2 = fragment.requireContext()
        val string = fragment.getString(R.string.label_character_in_your_collection)
        val root = (fragment.binding as FragmentSpecialCharacterBinding).root

        // Toast slides in from the top with a bounce
        val toast = CharacterToast(context2)
        toast.messageText = string
        val inflater = LayoutInflater.from(toast.context)
        val messageBinding = DataBindingUtil.inflate<AbstractMessageBinding>(
            inflater, R.layout.view_toast_new_character_created, root as ViewGroup, false, null
        )
        toast.binding = messageBinding
        messageBinding.message.text = toast.messageText
        toast.setView(toast.binding.root)
        val message = toast.binding.message
        // The message starts 90 dp above its rest position, converted with densityDpi/160. At 480
        // dpi that is 270 px, and it bounces down to 0 over 700 ms.
        message.translationY = -(Resources.getSystem().displayMetrics.densityDpi.toFloat() / 160 * 90.0f)
        message.animate().translationY(0.0f).setDuration(700L).setInterpolator(BounceInterpolator()).start()
        toast.setGravity(55, 0, 0)
        toast.duration = 1
        toast.show()

        // Navigation to the chat happens right after show is called, not after the toast ends.
        fragment.findNavController().navigate(R.id.chatFragment, bundle)
    }
}
