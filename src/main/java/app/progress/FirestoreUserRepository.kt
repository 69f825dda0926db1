/*
 * Declares a RatingRepository that holds a Firestore handle and app preferences but adds no
 * members of its own.
 */
package app.progress

import app.core.AppPrefs
import app.response.RatingRepository
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Inject

class FirestoreUserRepository @Inject constructor(
    val db: FirebaseFirestore,
    val appPreferences: AppPrefs
) :
    RatingRepository {

}
