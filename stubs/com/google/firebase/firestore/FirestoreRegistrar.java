// Stand-in for Cloud Firestore's FirestoreRegistrar (com.google.firebase:firebase-firestore), for the
// merged library code that calls its minified component factory.
package com.google.firebase.firestore;

import com.google.firebase.components.ComponentContainer;

public class FirestoreRegistrar {

    /** Minified component factory: the Firestore instance of the default app. */
    public static FirebaseFirestore a(ComponentContainer container) {
        return FirebaseFirestore.getInstance();
    }
}
