/*
 * Shows an in-app review prompt each time the collected flow emits true; false values do nothing.
 * After a two-second pause it fetches review info from the Play review manager and shows a rate-us
 * dialog whose buttons get a DismissClickListener and a ReviewDialogListener built with that
 * manager and info. The request is recorded through the activity's view model only after the
 * dialog is shown.
 */
package com.dorridex.matcher.ui

import android.annotation.SuppressLint
import android.widget.LinearLayout
import app.ui.activity.DismissClickListener
import app.ui.activity.ReviewDialogListener
import com.dorridex.matcher.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class ReviewRequestCollector(
    private val activity: MainActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        requestReview(value)
    }

    @SuppressLint("InflateParams")
    private suspend fun requestReview(canShow: Boolean) {
        if (!canShow) {
            return
        }
        // The delay suspends the collector, so the next emission is not handled until this call
        // returns.
        delay(2000)

        val manager = ReviewManagerFactory.create(activity.applicationContext)

        // If fetching fails, the error is logged and the method returns before any dialog shows or
        // the request is recorded.
        val reviewInfo = try {
            manager.requestReviewFlow().await()
        } catch (e: Exception) {
            Timber.e(e, "Error while requesting review info.")
            return
        }

        // The view is inflated with no parent, which is why the InflateParams warning is
        // suppressed.
        val view = activity.layoutInflater.inflate(R.layout.item_rate_us, null, false) as LinearLayout
        MaterialAlertDialogBuilder(activity)
            .setView(view)
            .setPositiveButton(activity.getString(R.string.maybe_later), DismissClickListener(0))
            .setNegativeButton(activity.getString(R.string.ok_lets_do_it), ReviewDialogListener(manager, activity, reviewInfo))
            .show()

        activity.viewModel.setLastReviewRequest()
    }
}
