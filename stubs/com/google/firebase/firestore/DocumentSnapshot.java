// Stand-in for Cloud Firestore's DocumentSnapshot (com.google.firebase:firebase-firestore): a copy of
// one document's fields at the time it was read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public boolean exists() {
        return data != null;
    }

    /** Null when the document does not exist. */
    public Map<String, Object> getData() {
        return data;
    }

    /** Maps the fields onto the model class by name through Gson; null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) return null;
        return FirebaseFirestore.GSON.fromJson(FirebaseFirestore.GSON.toJsonTree(data), valueType);
    }
}
