// Stand-in for Play services' StringResourceValueReader (play-services-basement stays off the class path):
// reads a string resource of the app by its name, as firebase-common's FirebaseOptions.fromResource() does
// for the values that the google-services plugin generates (google_app_id, project_id, ...).
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StringResourceValueReader {
    private final Resources resources;
    private final String resourcePackageName;

    public StringResourceValueReader(@NonNull Context context) {
        Preconditions.checkNotNull(context);
        resources = context.getResources();
        resourcePackageName = context.getPackageName();
    }

    @Nullable
    public String getString(@NonNull String name) {
        int id = resources.getIdentifier(name, "string", resourcePackageName);
        return id == 0 ? null : resources.getString(id);
    }
}
