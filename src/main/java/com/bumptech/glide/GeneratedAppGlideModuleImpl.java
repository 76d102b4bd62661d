package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dorridex.matcher.data.firebase.FirebaseGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide looks up by name at its first use to find the app's AppGlideModule (Glide's
 * annotation processor writes it; it is written by hand here): it hands Glide's options and
 * registry to FirebaseGlideModule.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final FirebaseGlideModule appGlideModule = new FirebaseGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
