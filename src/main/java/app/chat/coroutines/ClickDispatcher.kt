package app.chat.coroutines

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.Toast
import androidx.media3.ui.c_2
import app.binding.LottieListBaseBinding
import app.binding.RecyclerBindingBase
import app.character.create.CreateCharacterViewModel
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import app.support.StringSplitUtils
import app.ui.SearchInputHolder
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.find_more_than_friend.FindMoreThanFriendFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.most_attractive.MostAttractiveToYouFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.talk_more_about.FenbeVelFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.relationship.RelationshipFragment
import lifecycle.LifecycleScopes
import mediautils.MediaUtils
import runtime.CoroutineLauncher
import yads.t1_2

class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> { // target = ChatFragment
                val f = target as ChatFragment
                val b = f.binding as RecyclerBindingBase
                val text = b.searchField.text.toString()
                if (!StringSplitUtils.isBlank(text)) {
                    val cm = f.requireContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val info: NetworkInfo? = cm.activeNetworkInfo
                    if (info != null && info.isConnected) {
                        // trailing 3 is the default-argument mask
                        CoroutineLauncher.launch(LifecycleScopes.scopeOf(f), null, null, SendMessageCoroutine(f, text, null), 3)
                    } else {
                        Toast.makeText(f.requireContext(), f.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            1 -> { // target = SearchInputHolder
                val h = target as SearchInputHolder
                h.inputField?.run {
                    text?.clear()
                    h.clearAndReset()
                }
            }
            2 -> { // target = t1_2
                val h = target as t1_2
                t1_2.b(h, view)
            }
            3 -> { // target = FindMoreThanFriendFragment
                val f = target as FindMoreThanFriendFragment
                f.navigateBack()
            }
            4 -> { // target = MostAttractiveToYouFragment
                val f = target as MostAttractiveToYouFragment
                f.toggleOption(1)
            }
            5 -> { // target = c_2.a_2
                val m = (target as c_2.a_2).`this$0$`
                val p = m.q0
                if (p != null && p.hasCommand(29)) {
                    val params = m.q0.trackParameters()
                    val player = m.q0
                    val deviceLabel = MediaUtils.DEVICE_LABEL
                    player.applyTrackParameters(params.toBuilder().clearOverridesOfType(1).setTypeDisabled(1, false).build())
                    m.m.j[1] = m.resources.getString(R.string.selectTrack_none)
                    m.r.dismiss()
                }
            }
            6 -> { // target = FenbeVelFragment
                val f = target as FenbeVelFragment
                f.toggleOption(1)
            }
            else -> { // target = RelationshipFragment
                val f = target as RelationshipFragment
                f.buttonEnabled = true
                (f.binding as LottieListBaseBinding).label.isEnabled = false
                (f.viewModel.value as CreateCharacterViewModel).alvoRix
                    .relationship = AlvoRixModel.RelationShip.entries[f.adapter.selectedIndex ?: 0]
                f.navigationMain(ActionDirections(R.id.personalityFragment))
            }
        }
    }
}
