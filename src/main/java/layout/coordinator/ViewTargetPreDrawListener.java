package layout.coordinator;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.ViewTarget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * kind 0 holds the coordinator layout directly. kind 1 holds a size determiner through a weak
 * reference.
 */
public final class ViewTargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public ViewTargetPreDrawListener(ViewTarget viewTarget) {
        this.kind = 1;
        // The weak reference keeps the listener from retaining the target. Once it is cleared,
        // onPreDraw does nothing.
        this.target = new WeakReference(viewTarget);
    }

    @Override
    public final boolean onPreDraw() {
        switch (kind) {
            case 0:
                // Each child's dependents are told that it may have changed.
                CoordinatorLayout layout = (CoordinatorLayout) target;
                for (int i = 0; i < layout.getChildCount(); i++) {
                    layout.dispatchDependentViewsChanged(layout.getChildAt(i));
                }
                // Always returns true, so the draw is never cancelled.
                return true;
            default:
                if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                ViewTarget viewTarget = (ViewTarget) ((WeakReference) target).get();
                // The target's request is the callback that waits for the size.
                if (!(viewTarget == null || !(viewTarget.getRequest() instanceof SizeReadyCallback))) {
                    View view = viewTarget.getView();
                    // Report the size only once both dimensions are usable.
                    // The target (a Glide view target) measures its view less the padding and reports
                    // the size to the request at once when both are; otherwise it keeps the request
                    // waiting until its own pre-draw.
                    viewTarget.getSize((SizeReadyCallback) viewTarget.getRequest());
                    // The listener is detached only while the observer is alive, so the size is asked
                    // for once.
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnPreDrawListener(this);
                    }
                }
                return true;
        }
    }

    public ViewTargetPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.kind = 0;
        this.target = coordinatorLayout;
    }
}
