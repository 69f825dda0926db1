package app.chat.coroutines

import O.V0_2
import O.b1_2
import android.content.ContentResolver
import androidx.core.os.bundleOf
import app.support.findNavController
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.telriro.moderation.ImageSource
import java.io.IOException

/**
 * Behaviour depends on caseId; first and second must match that case's casts, or invoke throws
 * ClassCastException.
 */
internal class DispatchSupplier(
    private val caseId: Int,
    private val first: Any,
    private val second: Any
) : Function0<Any?> {

    override fun invoke(): Any? =
        when (caseId) {
            // Case 0 opens the character info sheet, flagged as opened from the chat.
            0 -> { val model: AlvoRixModel = second as AlvoRixModel
                val fragment: ChatFragment = first as ChatFragment
                val params: Array<Pair<String, Any>> = arrayOf(
                    "character" to model,
                    "isFromChat" to true,
                )
                val destResId: Int = R.id.action_chatFragment_to_characterInfoBottomSheetFragment
                findNavController(fragment).b(
                    destResId,
                    bundleOf(*params),
                )
                Unit
            }
            1 -> { val handler: Gc.j = first as Gc.j
                val premiumHelper = com.telriro.premiumhelper.b_2.a_2.a()
                val activity = second as androidx.fragment.app.FragmentActivity
                val code: Int = De.e_2.K(activity)
                premiumHelper.v.g(activity, code, F.A_2(1, handler, activity))
                Unit
            }
            2 -> { val value = (first as O.G_2<*>).value as I.z_2
                val scope: I.c_2 = second as I.c_2
                val range = scope.d.f.value as we.h_2
                I.B_2(scope, value, H.P_2(range, value))
            }
            // Case 3 returns an empty list unless composer.C is true and the value in second is
            // found.
            3 -> { val source: Z.e_2 = first as Z.e_2
                val composer = source.b
                var result: Any = emptyList<Any?>()
                if (composer.C) {
                    val slotTable = composer.c
                    val reader = slotTable.e()
                    var location: Z.j? = null
                    // Find the first group whose node or slots hold the searched value
                    try {
                        var group = 0
                        // A node match records only the group; a slot match records group and
                        // slot. Either stops the scan.
                        search@ while (group < slotTable.c) {
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                if (node === second || (node as? V0_2)?.a === second) {
                                    location = Z.j(group, null)
                                    break
                                }
                            }
                            val groups = reader.b
                            val slotStart = b1_2.c(group, groups)
                            val next = group + 1
                            // Slot count is the next group's start minus this group's start; the
                            // last group ends at reader.e. E.g. start 12, next 15: slots 0 to 2.
                            val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                            for (slot in 0 until slotCount) {
                                val slotValue = reader.h(group, slot)
                                if (slotValue === second || (slotValue as? V0_2)?.a === second) {
                                    location = Z.j(group, slot)
                                    break@search
                                }
                            }
                            group++
                        }
                    } finally {
                        // The reader is closed even if the scan throws.
                        reader.c()
                    }
                    if (location != null) {
                        val foundGroup = location.a
                        val foundSlot = location.b
                        if (composer.C) {
                            val locationReader = slotTable.e()
                            try {
                                result = Z.a_2.c(locationReader, foundGroup, foundSlot)
                            } finally {
                                locationReader.c()
                            }
                        }
                        // The result is composer.e0() followed by the entries found at the
                        // location.
                        result = (composer.e0() as Iterable<Any?>) + (result as Collection<Any?>)
                    }
                }
                result
            }
            else -> { val source: ImageSource.OfUri = second as ImageSource.OfUri
                val contentResolver: ContentResolver = first as ContentResolver
                // Any other caseId opens the image URI; a null stream becomes an IOException, so
                // callers never get null.
                contentResolver.openInputStream(source.uri) ?: throw IOException("stream unavailable")
            }
        }
}
