/*
 * Static helpers that read typed extras from bundles and intents and register a back callback on a
 * dispatcher.
 */
package app.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.dorridex.matcher.SupportedGameCategory;
import com.dorridex.matcher.data.repository.model.GameCardModel;

import java.io.Serializable;

public abstract class ExtrasUtils {

    public static OnBackInvokedCallback toBackCallback(Object callback) {

        // The cast throws ClassCastException when the object is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) callback;
    }

    public static Serializable getGameResults(Bundle bundle) {
        // The typed overload returns null when the key is missing or its value is not of the given
        // class.
        return bundle.getSerializable("gameResults", GameCardModel[].class);
    }

    public static Object getClientMessenger(Intent intent) {

        // Like the bundle reads, this yields null for a missing extra or one that is not a
        // Messenger.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {

        // PRIORITY_OVERLAY runs this callback ahead of
        // default-priority ones.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static Serializable getGameCategory(Bundle bundle) {

        return bundle.getSerializable("gameCategory", SupportedGameCategory.class);
    }
}
