/*
 * Reads and writes the signed-in user's document in the Firestore "users" collection, keyed by the
 * current FirebaseAuth uid. observeUser attaches a snapshot listener that maps each snapshot to
 * RemoteUserModel and keeps the registration so clearSession can detach it. setLastSeen and
 * setUserLevel first fetch the document, then merge one field into it once the read succeeds.
 * Every method except clearSession does nothing when no user is signed in.
 */
package app.chat.data

import app.chat.UserSession
import mapping.UserMapper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.tordavan.chatgirlfriend.domain.models.RemoteUserModel

class FirestoreUserDataSource(
    private val firestore: FirebaseFirestore,
    val mapper: UserMapper
): UserSession {
    /**
     * Set by observeUser and removed by clearSession; a second observeUser call replaces the
     * stored registration.
     */
    private var userListener: ListenerRegistration? = null

    override fun observeUser(callback: (RemoteUserModel?) -> Unit) {
        val uid = FirebaseAuth.getInstance().uid
        uid?.let {
            // Listener errors are ignored, and the callback receives null when the snapshot is
            // null or cannot be mapped.
            userListener = firestore.collection("users").document(it)
                .addSnapshotListener { snapshot, _ -> callback(snapshot?.toObject(RemoteUserModel::class.java)) }
        }
    }

    override fun setLastSeen(level: Long) {
        val uid = FirebaseAuth.getInstance().uid
        uid?.let {
            // The fetched snapshot is unused; the write runs only after a successful read.
            // SetOptions.merge keeps every other field of the document.
            firestore.collection("users").document(it)
                .get()
                .addOnSuccessListener { _ ->
                    firestore
                        .collection("users")
                        .document(it)
                        .set(
                            mapOf("lastSeen" to level),
                            SetOptions.merge()
                        )
                }
        }
    }

    override fun clearSession() {
        // The safe call makes this a no-op when observeUser never registered a listener.
        userListener?.remove()
    }

    override fun setUserLevel(level: Int) {
        val uid = FirebaseAuth.getInstance().uid
        uid?.let {
            // Same read-then-merge sequence as setLastSeen, writing the "level" field instead.
            firestore.collection("users").document(it)
                .get()
                .addOnSuccessListener { _ ->
                    firestore
                        .collection("users")
                        .document(it)
                        .set(
                            mapOf("level" to level),
                            SetOptions.merge()
                        )
                }
        }
    }
}
