// Stand-in for Cloud Functions for Firebase's FirebaseFunctions (com.google.firebase:firebase-functions),
// which no registry here serves. Callables are posted to the local chat stand-in named by the system
// property stubs.chatUrl (default http://127.0.0.1:8765), never to the real host.
package com.google.firebase.functions;

import com.google.firebase.FirebaseApp;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public class FirebaseFunctions {

    /** System property naming the base address of the callables. */
    private static final String URL_PROPERTY = "stubs.chatUrl";
    private static final String DEFAULT_URL = "http://127.0.0.1:8765";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(70, TimeUnit.SECONDS)
            .build();

    private final String region;

    FirebaseFunctions(String region) {
        this.region = region;
    }

    /** Throws IllegalStateException, as the real one does, while the default FirebaseApp is not initialised. */
    public static FirebaseFunctions getInstance() {
        return getInstance("us-central1");
    }

    public static FirebaseFunctions getInstance(String region) {
        FirebaseApp.getInstance();
        return new FirebaseFunctions(region);
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(CLIENT, baseUrl() + "/" + name, region);
    }

    static String baseUrl() {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null || url.isEmpty()) url = DEFAULT_URL;
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
