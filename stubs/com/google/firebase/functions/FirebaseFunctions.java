// Stand-in for Cloud Functions for Firebase (firebase-functions is not served): the callables of the
// app's backend, run in-process against the Firestore stand-in.
package com.google.firebase.functions;

import androidx.annotation.NonNull;

public class FirebaseFunctions {
    private final String region;

    private FirebaseFunctions(String region) {
        this.region = region;
    }

    @NonNull
    public static FirebaseFunctions getInstance(@NonNull String regionOrCustomDomain) {
        return new FirebaseFunctions(regionOrCustomDomain);
    }

    @NonNull
    public HttpsCallableReference getHttpsCallable(@NonNull String name) {
        return new HttpsCallableReference(region, name);
    }
}
