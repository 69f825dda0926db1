/*
 * Adapts snapshot events for Firestore listeners. Number 0 turns the incoming view snapshot into a
 * snapshot for the captured reference and passes it, or the error, to the captured listener. Any
 * other number reads coins and specialCharacters from the incoming snapshot into a RemoteUserModel
 * and hands it, or null, to the captured callback.
 */
package app.firestore

import com.tordavan.chatgirlfriend.domain.models.RemoteUserModel

// Two snapshot listeners share this class; [type] selects the one that runs.
class FirestoreSnapshotCallback(
    val type: Int,
    val capturedVar1: Any?,
    val capturedVar2: Any?
) : ee.j_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun a(
        value: Any?,
        error: ee.q_2?
    ) {
        when (type) {
            0 -> {
                val reference = capturedVar1 as ee.g_2
                val listener = capturedVar2 as ee.j_2<Any?>
                // The value must be of the view-snapshot type or null; anything else throws on the
                // cast.
                val viewSnapshot = value as ge.h0_2?
                if (error != null) {
                    // An error is forwarded with a null value, and no snapshot is built.
                    listener.a(null, error)
                } else {
                    z4.h0_2.y(viewSnapshot != null, "Got event without value or error set")
                    z4.h0_2.y(viewSnapshot!!.b.a.size() <= 1, "Too many documents returned on a document query")
                    val document = viewSnapshot.b.a.b(reference.a) as je.g_2?
                    val snapshot: ee.i_2
                    if (document != null) {
                        val mutableDocument = document as je.m_2
                        val hasPendingWrites = viewSnapshot.f.a.a(mutableDocument.b)
                        snapshot = ee.i_2(reference.b, mutableDocument.b, document, viewSnapshot.e, hasPendingWrites)
                    } else {
                        // With no matching document, the new snapshot gets null in place of the
                        // document and false for hasPendingWrites.
                        snapshot = ee.i_2(reference.b, reference.a, null, viewSnapshot.e, false)
                    }
                    listener.a(snapshot, null)
                }
            }
            else -> {
                val callback = capturedVar2 as (Any?) -> Any?
                val snapshot = value as ee.i_2?
                if (snapshot != null && snapshot.c != null) {
                    val coins = snapshot.a("coins")
                    val specialCharacters = snapshot.a("specialCharacters")
                    // The safe casts turn a field of the wrong type into null instead of throwing.
                    callback(RemoteUserModel(coins as? Long, specialCharacters as? List<String>))
                } else {
                    callback(null)
                }
            }
        }
    }
}
