/*
 * Dialog click listener that, for any button, launches the in-app review flow on the captured
 * activity with the ReviewInfo and ReviewManager given at construction; the which argument is
 * ignored.
 */
package app.ui.activity;

import android.content.DialogInterface;

import com.dorridex.matcher.ui.MainActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewDialogListener implements DialogInterface.OnClickListener
{
    public final ReviewManager manager;
    public final MainActivity activity;
    public final ReviewInfo reviewInfo;
    
    public ReviewDialogListener(final ReviewManager manager, final MainActivity activity, final ReviewInfo reviewInfo) {
        this.manager = manager;
        this.activity = activity;
        this.reviewInfo = reviewInfo;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        this.manager.launchReviewFlow(this.activity, this.reviewInfo);
    }
}
