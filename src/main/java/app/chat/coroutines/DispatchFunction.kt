package app.chat.coroutines

import android.util.Log
import androidx.core.os.bundleOf
import app.ads.PremiumAdsHelper
import app.config.RemoteConfig
import app.json.ListTypeToken
import app.support.findNavController
import app.util.AppPreferences
import com.google.gson.Gson
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment

/**
 * Behaviour depends on caseId; captured and p1 must match the casts of that case, or invoke throws
 * ClassCastException.
 */
internal class DispatchFunction(
    private val captured: Any,
    private val caseId: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Case 0 gets the whole message list, not a single new message.
            0 -> { val allMessages = p1 as List<*>
                val fragment = captured as ChatFragment
                fragment.adapter.submitVisibleMessages(allMessages)
                fragment.notifyAdapterAt(allMessages.size - 1)
                // Scrolling is skipped on first open; a failed scroll is only logged, so the list
                // update still stands.
                if (!fragment.isFirstOpen) {
                    try {
                        fragment.scrollToEnd()
                    } catch (e: Exception) {
                        Log.d("QQQ", "sendMessage: ${e.message}")
                    }
                }
                Unit
            }
            // Case 1 opens a gallery photo for free if it was bought, ads can be shown, or the
            // character is paid; otherwise it charges.
            1 -> { val photoUrl = p1 as String

                val preferences = AppPreferences.preferences
                val boughtListJson = preferences.getString("BOUGHT_CHAT_PHOTOS", null)
                val boughtList: MutableList<String> = boughtListJson
                    ?.let { Gson().fromJson<MutableList<String>>(it, ListTypeToken().b) }
                    ?.toMutableList()
                    ?: mutableListOf()
                val fragment = captured as GalleryFragment

                if (boughtList.contains(photoUrl) || PremiumAdsHelper.canShowAds() || fragment.character.isPaidCharacter()) {
                    val bundle = bundleOf("imageUrl" to photoUrl)
                    findNavController(fragment)
                        .b(R.id.action_galleryFragment_to_profilePhotoPreviewFragment, bundle)
                } else {
                    // Charge for the photo before unlocking it
                    if(fragment.pageIndex >= RemoteConfig.getChatPhotoCost().toInt()){
                        // pageIndex alone covers the cost, so no coins are deducted here.
                        fragment.viewModel.userLevelUseCase.repository.addRubies(RemoteConfig.getChatPhotoCost().toInt())
                    } else if (fragment.pageIndex + fragment.visibleCount >= RemoteConfig.getChatPhotoCost().toInt()) {
                        // Only the shortfall is deducted, e.g. cost 10, pageIndex 4, visibleCount
                        // 8: 6 coins are deducted.
                        fragment.viewModel.remoteUserDataUseCase.updateCoins(-(RemoteConfig.getChatPhotoCost().toInt() - fragment.pageIndex).toLong())
                        fragment.viewModel.userLevelUseCase.repository.addRubies(RemoteConfig.getChatPhotoCost().toInt())
                    } else if (fragment.visibleCount >= RemoteConfig.getChatPhotoCost().toInt()) {
                        // The full cost is deducted and addRubies is not called.
                        fragment.viewModel.remoteUserDataUseCase.updateCoins(-(RemoteConfig.getChatPhotoCost().toInt()).toLong())
                    } else {
                        // Neither balance covers the cost: a message is shown and nothing is saved
                        // as bought.
                        PremiumAdsHelper.showInAppMessage(fragment.activity, "gallery_fragment")
                        return Unit
                    }

                    // Preferences are read again rather than reusing boughtList, so the saved list
                    // builds on what is stored now.
                    val currentList =
                        preferences.getString("BOUGHT_CHAT_PHOTOS", null)
                            ?.let { Gson().fromJson<MutableList<String>>(it, ListTypeToken().b) }
                            ?.toMutableList()
                            ?: mutableListOf()

                    currentList.add(photoUrl)
                    Gson().toJson(currentList)
                        .let { AppPreferences.PreferenceAccessor.saveString("BOUGHT_CHAT_PHOTOS", it) }

                    // Redraws every item once the purchase is saved.
                    fragment.adapter.notifyDataSetChanged()
                }
                Unit
            }
            // Case 2 appends a rebuilt copy of the current layout result to infoList and returns
            // true only if one existed.
            2 -> {
                val infoList = p1 as MutableList<Any?>
                val node = captured as androidx.compose.foundation.text.modifiers.b_2

                var textLayoutResult: I0.U_2? = null
                val layoutResult = node.t1().n
                if (layoutResult != null) {
                    val layoutInput = layoutResult.a
                    textLayoutResult = I0.U_2(
                        I0.T_2(
                            layoutInput.a,
                            I0.X_2.c(node.q, h0.w_2.h, 0L, null, null, null, null, 0L, null, 0L, null, null,
                                0, 0, 0L, 16777214),
                            layoutInput.c,
                            layoutInput.d,
                            layoutInput.e,
                            layoutInput.f,
                            layoutInput.g,
                            layoutInput.h,
                            layoutInput.i,
                            layoutInput.j_2,
                        ),
                        layoutResult.b,
                        layoutResult.c,
                    )
                    infoList.add(textLayoutResult)
                }

                textLayoutResult != null
            }
            3 -> { val it = p1 as List<*>
                val s: fc.l_2 = captured as fc.l_2
                s.b.a(it, s.i(), s.e)
            }
            // Case 4 ignores the throwable and always closes captured.
            4 -> { p1 as Throwable?

                (captured as ld.a_2).close()
                Unit
            }
            // Case 5 returns true when the pair's second element equals the captured String.
            5 -> { val s: Pair<*, *> = p1 as Pair<*, *>
                s.second == captured as String
            }
            6 -> {
                androidx.compose.ui.layout.t_2.a_2.v(
                    p1 as androidx.compose.ui.layout.t_2.a_2,
                    captured as androidx.compose.ui.layout.t_2, 0, 0
                )
                Unit
            }
            else -> {
                // Any other caseId: NaN fields are left unset on scope, and set ones are applied.
                val scope: h0.D_2 = p1 as h0.D_2
                val block: Eg.g_2 = captured as Eg.g_2
                // If only one of f and g is set, the other falls back to 0.5f.
                if (!block.f.isNaN() || !block.g.isNaN()) {
                    scope.c0(
                        C5.l_2.e(
                            if (!block.f.isNaN()) block.f else 0.5f,
                            if (!block.g.isNaN()) block.g else 0.5f,
                        ),
                    )
                }
                if (!block.h.isNaN()) {
                    scope.m(block.h)
                }
                if (!block.i.isNaN()) {
                    scope.n(block.i)
                }
                if (!block.j.isNaN()) {
                    scope.p(block.j)
                }
                if (!block.k.isNaN()) {
                    scope.u(block.k)
                }
                if (!block.l.isNaN()) {
                    scope.b(block.l)
                }
                if (!block.m.isNaN()) {
                    scope.o(block.m)
                }
                // If only one of n and o is set, the other falls back to 1f.
                if (!block.n.isNaN() || !block.o.isNaN()) {
                    scope.h(if (!block.n.isNaN()) block.n else 1f)
                    scope.q(if (!block.o.isNaN()) block.o else 1f)
                }
                if (!block.p.isNaN()) {
                    scope.s(block.p)
                }
                Unit
            }
        }

    }
}
