package layout.coordinator;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.request.SingleRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import target.SizeCallback;
import target.ViewSizeDeterminer;

/**
 * kind 0 holds the coordinator layout directly. kind 1 holds a size determiner through a weak
 * reference.
 */
public final class ViewTargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public ViewTargetPreDrawListener(ViewSizeDeterminer viewTarget) {
        this.kind = 1;
        // The weak reference keeps the listener from retaining the target. Once it is cleared,
        // onPreDraw does nothing.
        this.target = new WeakReference(viewTarget);
    }

    @Override
    public final boolean onPreDraw() {
        int type = this.kind;
        Object target = this.target;
        switch (type) {
            case 0:
                ((CoordinatorLayout) target).onChildViewsChanged(0);
                // Always returns true, so the draw is never cancelled.
                return true;
            default:
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                ViewSizeDeterminer viewTarget = (ViewSizeDeterminer) ((WeakReference) target).get();
                if (!(viewTarget == null || viewTarget.callbacks.isEmpty())) {
                    View view = viewTarget.view;
                    // Horizontal padding total, for example left 8 plus right 12 gives 20.
                    int paddingRight = view.getPaddingRight() + view.getPaddingLeft() + 0;
                    int paddingBottom = view.getPaddingBottom() + view.getPaddingTop() + 0;
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Missing layout params count as a requested size of 0.
                    int width = viewTarget.getTargetDimension(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingRight);
                    ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                    int height = viewTarget.getTargetDimension(view.getHeight(), layoutParams2 != null ? layoutParams2.height : 0, paddingBottom);
                    // Report the size only once both dimensions are usable.
                    if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                        // Iterates over a copy so callbacks can change the list while being
                        // notified. Integer.MIN_VALUE passes the check just like a positive size.
                        Iterator it = new ArrayList(viewTarget.callbacks).iterator();
                        while (it.hasNext()) {
                            ((SingleRequest) ((SizeCallback) it.next())).onSizeReady(width, height);
                        }
                        // The listener is detached only while the observer is alive. The reference
                        // and callbacks are cleared either way, so the size is reported once.
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        if (viewTreeObserver.isAlive()) {
                            viewTreeObserver.removeOnPreDrawListener(viewTarget.preDrawListener);
                        }
                        viewTarget.preDrawListener = null;
                        viewTarget.callbacks.clear();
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
