// Stand-in for Play services' BackgroundDetector (play-services-basement stays off the class path): the
// process-wide detector that firebase-common's FirebaseApp registers with when it starts. It follows the
// application's activities and memory callbacks and tells its listeners when the app goes to the
// background (the UI is hidden) or comes back (an activity is created or resumed).
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Unlike Play services' BackgroundDetector, this one has no isInBackground or
 * readCurrentStateIfPossible, so a listener learns the state only from changes; it starts as
 * foreground until a trim with the UI hidden reports background.
 */
public final class BackgroundDetector implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    private static final BackgroundDetector INSTANCE = new BackgroundDetector();

    private final AtomicBoolean inBackground = new AtomicBoolean();
    private final List<BackgroundStateChangeListener> listeners = new ArrayList<>();
    private boolean initialized;

    private BackgroundDetector() {
    }

    @NonNull
    public static BackgroundDetector getInstance() {
        return INSTANCE;
    }

    public static void initialize(@NonNull Application application) {
        synchronized (INSTANCE) {
            if (!INSTANCE.initialized) {
                application.registerActivityLifecycleCallbacks(INSTANCE);
                application.registerComponentCallbacks(INSTANCE);
                INSTANCE.initialized = true;
            }
        }
    }

    public void addListener(@NonNull BackgroundStateChangeListener listener) {
        synchronized (INSTANCE) {
            listeners.add(listener);
        }
    }

    private void onForeground() {
        if (inBackground.compareAndSet(true, false)) {
            notifyListeners(false);
        }
    }

    private void notifyListeners(boolean background) {
        List<BackgroundStateChangeListener> current;
        synchronized (INSTANCE) {
            current = new ArrayList<>(listeners);
        }
        for (BackgroundStateChangeListener listener : current) {
            listener.onBackgroundStateChanged(background);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        onForeground();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        onForeground();
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN && inBackground.compareAndSet(false, true)) {
            notifyListeners(true);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    public interface BackgroundStateChangeListener {
        void onBackgroundStateChanged(boolean background);
    }
}
