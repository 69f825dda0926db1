package app.progress

import com.google.firebase.auth.FirebaseAuth
import app.response.CoinsRepository
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import javax.inject.Inject
import mapping.UserMapper

class FirestoreCoinsRepository @Inject constructor(
    val db: FirebaseFirestore,
    val mapper: UserMapper,
) : CoinsRepository {
    /**
     * The live listener on the user's document, set by RemoteUserDataUpdater.observeUserData.
     */
    var userDataListener: ListenerRegistration? = null

    /** Removes the listener on the user's document, if one is set. */
    fun stopUpdates() {
        userDataListener?.remove()
        userDataListener = null
    }

    override fun addCoins(coins: Long) {
        val userId = FirebaseAuth.getInstance().currentUser?.uid
        // Does nothing when the user id is null.
        userId?.let {
            // Returns before any write; the update runs later in the success listener.
            val document = db.collection("users").document(it).get()
            document.addOnSuccessListener {
                if (it.exists()) {
                    // The store adds to the stored coins, a missing field counting as 0.
                    db.collection("users").document(userId).update(
                        mapOf("coins" to FieldValue.increment(coins))
                    )
                } else {
                    // A new document holds only the added coins.
                    db.collection("users").document(userId).set(
                        mapOf("coins" to coins)
                    )
                }
            }
        }
    }
}
