/*
 * Configures Glide for the whole app so it can load images directly from Firebase Storage
 * references. applyOptions changes no builder option, and registerComponents adds a loader that
 * turns a StorageReference into an InputStream.
 */
package com.dorridex.matcher.data.firebase;

import com.firebase.ui.storage.images.FirebaseImageLoader;

import com.bumptech.glide.module.AppGlideModule;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseGlideModule extends AppGlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder glideBuilder) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        // append adds this factory after any loaders already registered for the same model and
        // data pair.
        registry.append(StorageReference.class, InputStream.class, new FirebaseImageLoader.Factory());
    }
}
