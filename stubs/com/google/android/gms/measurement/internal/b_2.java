// Stand-in for Play services measurement's manager (obfuscated name b_2): the members that
// app/content/db/DatabaseCallable kinds 11-13 call: its store (c), the checks that it and a component
// exist (Z, l), the stored consent of an app id (H) and as a bundle (f), an app's record with its
// app instance id (e, g), and its log (j, n, c).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import measurement.ConsentState;
import measurement.MeasurementStore;

public final class b_2 {
    public final Object c;
    private final ConcurrentHashMap<String, String> consent = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, String> instanceIds = new ConcurrentHashMap<>();
    private final Logger log = new Logger();

    public b_2(MeasurementStore store) {
        this.c = store;
    }

    public static void l(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void Z() {
        l(c);
    }

    /** Stores the consent string of an app id, as H and f read it back. */
    public void setConsent(String appId, String consentString) {
        consent.put(appId, consentString);
    }

    public ConsentState H(String appId) {
        return ConsentState.parse(consent.get(appId), 100);
    }

    public Bundle f(String appId) {
        ConsentState state = H(appId);
        Bundle bundle = new Bundle();
        for (zzis$zza type : zzis$zza.values()) {
            bundle.putString(type.key, state.isGranted(type) ? "granted" : "denied");
        }
        return bundle;
    }

    public AppRecord e(zzn app) {
        return new AppRecord(instanceIds.computeIfAbsent(app.E, id -> UUID.randomUUID().toString().replace("-", "")));
    }

    public Logger j() {
        return log;
    }

    public static final class AppRecord {
        private final String appInstanceId;

        AppRecord(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }

        public String g() {
            return appInstanceId;
        }
    }

    public static final class Logger {
        public final Channel n = new Channel(Log.WARN);
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void c(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
