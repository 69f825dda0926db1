// Stand-in for Cloud Firestore's CollectionReference (com.google.firebase:firebase-firestore): a path
// into the in-memory store of the FirebaseFirestore stand-in.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference {

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    /** A document under a new 20-character id. */
    public DocumentReference document() {
        return document(firestore.autoId());
    }

    /** Stores the data under a new 20-character id, as the real add does. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference reference = document();
        firestore.write(reference.getPath(), FirebaseFirestore.normalizeMap(data), false);
        return Tasks.forResult(reference);
    }
}
