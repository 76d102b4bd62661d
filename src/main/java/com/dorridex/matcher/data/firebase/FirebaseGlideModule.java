package com.dorridex.matcher.data.firebase;

import loaders.StorageLoaderFactory;

import modules.AppGlideModule;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

import runtime.Intrinsics;

public final class FirebaseGlideModule extends AppGlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder glideBuilder) {
        // Only checks the context; the Glide builder is left untouched, so Glide defaults apply.
        Intrinsics.checkNotNullParameter("context", context);
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter("glide", glide);
        // Lets Glide accept a Firebase StorageReference as a model and stream its bytes as an
        // InputStream.
        registry.c(StorageReference.class, InputStream.class, new StorageLoaderFactory(8));
    }
}
