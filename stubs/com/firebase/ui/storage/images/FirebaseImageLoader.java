// Stand-in for FirebaseUI Storage's FirebaseImageLoader (its Maven POM imports a Firebase BOM that
// Maven Central lacks, so the artifact can't be resolved): the Glide ModelLoader that streams the
// bytes of a Storage reference.
package com.firebase.ui.storage.images;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StreamDownloadTask;

import java.io.IOException;
import java.io.InputStream;

public class FirebaseImageLoader implements ModelLoader<StorageReference, InputStream> {

    public static class Factory implements ModelLoaderFactory<StorageReference, InputStream> {
        @NonNull
        @Override
        public ModelLoader<StorageReference, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
            return new FirebaseImageLoader();
        }

        @Override
        public void teardown() {
        }
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull StorageReference reference, int height, int width,
                                               @NonNull Options options) {
        // The cache key here is an ObjectKey of the reference, where FirebaseUI uses a key built
        // from the reference's path.
        return new LoadData<>(new ObjectKey(reference), new FirebaseStorageFetcher(reference));
    }

    @Override
    public boolean handles(@NonNull StorageReference reference) {
        return true;
    }

    private static class FirebaseStorageFetcher implements DataFetcher<InputStream> {
        private final StorageReference reference;
        private StreamDownloadTask streamTask;
        private InputStream inputStream;

        FirebaseStorageFetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            streamTask = reference.getStream();
            streamTask.addOnSuccessListener(snapshot -> {
                inputStream = snapshot.getStream();
                callback.onDataReady(inputStream);
            }).addOnFailureListener(callback::onLoadFailed);
        }

        @Override
        public void cleanup() {
            if (inputStream != null) {
                // A failed close is dropped silently here, while FirebaseUI logs a warning.
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                    // Nothing was read from it any more.
                }
                inputStream = null;
            }
        }

        @Override
        public void cancel() {
            if (streamTask != null && streamTask.isInProgress()) {
                streamTask.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
