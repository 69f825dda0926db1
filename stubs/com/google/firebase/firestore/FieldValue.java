// Stand-in for Cloud Firestore's FieldValue (com.google.firebase:firebase-firestore): increment(),
// which the FirebaseFirestore stand-in's update adds to the stored number.
package com.google.firebase.firestore;

public final class FieldValue {

    final long increment;

    private FieldValue(long increment) {
        this.increment = increment;
    }

    public static FieldValue increment(long delta) {
        return new FieldValue(delta);
    }
}
