// Stand-in for Cloud Functions' HttpsCallableResult: what a called function returned.
package com.google.firebase.functions;

import androidx.annotation.Nullable;

public class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(@Nullable Object data) {
        this.data = data;
    }

    @Nullable
    public Object getData() {
        return data;
    }
}
