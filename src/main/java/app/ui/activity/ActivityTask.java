/*
 * Context-available callback that runs the host's one-time injection; GeneratedBaseActivity
 * registers it with a kind code, but each kind calls the same injectActivity.
 */
package app.ui.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class ActivityTask implements OnContextAvailableListener
{
    public final int kind;
    public final AppCompatActivity host;

    public ActivityTask(final GeneratedBaseActivity host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The casts hold because the constructor only accepts a GeneratedBaseActivity host.
        switch (this.kind) {
            default: {
                ((GeneratedBaseActivity)this.host).injectActivity();
                break;
            }
            case 0: {
                ((GeneratedBaseActivity)this.host).injectActivity();
                break;
            }
        }
    }
}
