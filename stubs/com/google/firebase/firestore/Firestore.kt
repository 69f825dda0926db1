// Stand-in for Cloud Firestore's Kotlin extension (com.google.firebase:firebase-firestore, Firestore.kt).
package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
