package app.ui.activity;

import android.content.DialogInterface;

import com.dorridex.matcher.ui.MainActivity;
import com.google.android.play.core.review.ReviewInfo;

import reviews.ReviewService;

/**
 * Holds the service, activity and ReviewInfo from construction. A click hands the activity and
 * ReviewInfo to the service, whichever button was pressed.
 */
public final class ReviewDialogListener implements DialogInterface.OnClickListener
{
    public final ReviewService manager;
    public final MainActivity activity;
    public final ReviewInfo reviewInfo;
    
    public ReviewDialogListener(final ReviewService manager, final MainActivity activity, final ReviewInfo reviewInfo) {
        this.manager = manager;
        this.activity = activity;
        this.reviewInfo = reviewInfo;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final ReviewService reviewService = this.manager;
        final MainActivity mainActivity = this.activity;
        final ReviewInfo reviewInfo = this.reviewInfo;
        ((com.google.android.play.core.review.b_2)reviewService).a(mainActivity, reviewInfo);
    }
}
