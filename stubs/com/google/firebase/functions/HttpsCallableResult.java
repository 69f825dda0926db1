// Stand-in for Cloud Functions for Firebase's HttpsCallableResult (com.google.firebase:firebase-functions).
package com.google.firebase.functions;

public class HttpsCallableResult {

    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    /** The decoded "result" of the response: a Map, List, String, Boolean, Long, Double or null. */
    public Object getData() {
        return data;
    }
}
