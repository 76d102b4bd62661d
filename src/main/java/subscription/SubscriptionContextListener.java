/*
 * Listens for the activity's context-available callback and calls injectActivity on the stored
 * activity. ComponentActivity dispatches that callback at the start of onCreate, so injection runs
 * before the rest of onCreate.
 */
package subscription;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.ui.activity.GeneratedBaseActivity;

/**
 * Injects the subscription screen's activity once its context is ready.
 */
public final class SubscriptionContextListener implements OnContextAvailableListener {
    public final GeneratedBaseActivity activity;

    public SubscriptionContextListener(GeneratedBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectActivity();
    }
}
