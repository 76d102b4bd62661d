// Stand-in for Play in-app review's ReviewManagerFactory: a review manager whose request and launch
// complete at once (the review sheet a user would see is not drawn).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    @NonNull
    public static ReviewManager create(@NonNull Context context) {
        return new ReviewManager() {
            @NonNull
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forResult(new ReviewInfo());
            }

            @NonNull
            @Override
            public Task<Void> launchReviewFlow(@NonNull Activity activity, @NonNull ReviewInfo reviewInfo) {
                return Tasks.forResult(null);
            }
        };
    }
}
