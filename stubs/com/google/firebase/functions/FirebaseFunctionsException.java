// Stand-in for Cloud Functions for Firebase's FirebaseFunctionsException (com.google.firebase:firebase-functions).
package com.google.firebase.functions;

import com.google.firebase.FirebaseException;

/**
 * Code has only INTERNAL and UNAVAILABLE, far fewer than Firebase's.
 */
public class FirebaseFunctionsException extends FirebaseException {

    public enum Code { INTERNAL, UNAVAILABLE }

    private final Code code;

    FirebaseFunctionsException(String message, Code code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
