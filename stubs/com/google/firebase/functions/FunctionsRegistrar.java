// Stand-in for Cloud Functions' component registrar (firebase-functions is not served): a() is the factory
// of its component, which firebase-components calls with the qualified lite and UI executors. The
// Functions stand-in runs its callables in-process and needs neither, so a() makes the instance of the
// default region.
package com.google.firebase.functions;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public final class FunctionsRegistrar {
    private FunctionsRegistrar() {
    }

    public static FirebaseFunctions a(Qualified liteExecutor, Qualified uiExecutor, ComponentContainer container) {
        return FirebaseFunctions.getInstance("us-central1");
    }
}
