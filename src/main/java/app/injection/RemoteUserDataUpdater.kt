/*
 * Reaches the user's coin data through the injected CoinsRepository. Coin changes are forwarded,
 * while the ruby update and live observation read the Firestore users document of the signed-in
 * user.
 */
package app.injection

import app.progress.AddSpecialCharacterCallback
import app.progress.FirestoreCoinsRepository
import app.response.CoinsRepository
import com.google.firebase.auth.FirebaseAuth
import com.tordavan.chatgirlfriend.domain.models.RemoteUserModel
import javax.inject.Inject

class RemoteUserDataUpdater @Inject constructor(
    val remoteUserDataRepository: CoinsRepository
) {

    fun addCoins(coins: Long) {
        // Spending passes a negative amount, as the gift click handler does.
        remoteUserDataRepository.addCoins(coins)
    }

    fun updateUserRubies(coins: Int) {
        // Throws ClassCastException if the injected repository isn't the Firestore one; with no
        // signed-in user nothing happens.
        val repository = remoteUserDataRepository as FirestoreCoinsRepository
        val userId = FirebaseAuth.getInstance().uid
        if (userId != null) {
            val task = repository.db.collection("users").document(userId).get()
            task.addOnSuccessListener(AddSpecialCharacterCallback(coins, repository, userId))
        }
    }

    fun observeUserData(func: (RemoteUserModel?) -> Unit) {
        val repository = remoteUserDataRepository as FirestoreCoinsRepository
        val userId = FirebaseAuth.getInstance().uid
        if (userId != null) {
            val document = repository.db.collection("users").document(userId)
            // The registration is kept on the repository; a failed snapshot reaches func as null.
            repository.userDataListener = document.addSnapshotListener { snapshot, _ ->
                func(snapshot?.toObject(RemoteUserModel::class.java))
            }
        }
    }

}
