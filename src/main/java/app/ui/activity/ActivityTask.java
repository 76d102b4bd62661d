package app.ui.activity;

import callbacks.ContextReadyListener;
import compat.BaseCompatActivity;

/**
 * Runs once the host's context is ready. Every kind ends in injectActivity, which returns early
 * after its first run.
 */
public final class ActivityTask implements ContextReadyListener
{
    public final int kind;
    public final BaseCompatActivity host;

    public ActivityTask(final GeneratedBaseActivity host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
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
