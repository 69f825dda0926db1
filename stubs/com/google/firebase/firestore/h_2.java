// Stand-in for a minified Cloud Firestore class (com.google.firebase:firebase-firestore): the document
// snapshot that the merged library code in app/callbacks3/RoutingCallback.kt builds from a cached
// document. It only holds what it is given.
package com.google.firebase.firestore;

public class h_2 {

    public final Object firestore;
    public final Object key;
    public final Object document;
    public final boolean fromCache;
    public final boolean hasPendingWrites;

    public h_2(Object firestore, Object key, Object document, boolean fromCache, boolean hasPendingWrites) {
        this.firestore = firestore;
        this.key = key;
        this.document = document;
        this.fromCache = fromCache;
        this.hasPendingWrites = hasPendingWrites;
    }
}
