// Stand-in for a minified Cloud Firestore class (com.google.firebase:firebase-firestore): the
// document reference that the merged library code in app/callbacks3/RoutingCallback.kt casts to and
// reads. Only those two fields exist here.
package com.google.firebase.firestore;

public class g_2 {

    /** The document key. */
    public final Object a;
    /** The Firestore instance. */
    public final Object b;

    public g_2(Object key, Object firestore) {
        this.a = key;
        this.b = firestore;
    }
}
