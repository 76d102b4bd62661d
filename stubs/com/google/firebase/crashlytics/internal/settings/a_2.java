// Stand-in for Crashlytics' settings (obfuscated name a_2): app/content/db/DatabaseCallable only passes
// them on, so they carry just the time they were fetched.
package com.google.firebase.crashlytics.internal.settings;

public final class a_2 {
    public final long fetchedAtMillis;

    public a_2(long fetchedAtMillis) {
        this.fetchedAtMillis = fetchedAtMillis;
    }
}
