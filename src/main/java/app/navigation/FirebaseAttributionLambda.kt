package app.navigation

import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.CaltaliaAttributionProvider

// Passes the given identifier to Caltalia as a Firebase attribution.
object FirebaseAttributionLambda : (String?) -> Unit {
    /**
     * A null identifier is forwarded unchanged.
     */
    override fun invoke(userId: String?): Unit {
        Caltalia.addAttribution(CaltaliaAttributionProvider.firebase, null, userId)
    }
}
