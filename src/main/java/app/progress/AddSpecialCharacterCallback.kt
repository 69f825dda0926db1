/*
 * Appends characterId to the specialCharacters list of the user's Firestore document, using a
 * snapshot the caller has already read, then writes the whole list back.
 */
package app.progress

import com.google.firebase.firestore.DocumentSnapshot

class AddSpecialCharacterCallback(
    val characterId: Int,
    val repository: FirestoreCoinsRepository,
    val userId: String
) : (DocumentSnapshot) -> Unit {
    override fun invoke(it: DocumentSnapshot) {
        val currentSpecialCharacters =
            it.data?.get("specialCharacters") as? List<Any?>
        // A missing or non-list field starts an empty list, and an id already present is added
        // again.
        val mutableList = currentSpecialCharacters?.toMutableList() ?: mutableListOf()
        mutableList.add(characterId)
        // Firestore's update fails on a missing document, so set creates it instead.
        if (it.exists()) {
            repository.db.collection("users").document(userId).update(
                mapOf("specialCharacters" to mutableList)
            )
        } else {
            repository.db.collection("users").document(userId).set(
                mapOf("specialCharacters" to mutableList)
            )
        }
    }
}
