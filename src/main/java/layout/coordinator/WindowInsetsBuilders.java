/*
 * Each static method makes exactly one platform call with its arguments unchanged. The calls are
 * creating or copying a WindowInsets.Builder, setting one inset type on a builder, saving
 * styleable attribute data on a CoordinatorLayout, or binding a service with an executor.
 */
package layout.coordinator;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;

/**
 * Static forwarders to platform insets, attribute and service APIs.
 */
public abstract class WindowInsetsBuilders {

    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The new builder starts from the values already in the given insets.
     */
    public static WindowInsets.Builder createBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder,
            Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder,
            Insets systemGestureInsets) {
        builder.setSystemGestureInsets(systemGestureInsets);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder,
            Insets mandatoryInsets) {
        builder.setMandatorySystemGestureInsets(mandatoryInsets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder,
            Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder,
            Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }

    public static void saveAttributeData(CoordinatorLayout layout, Context context, int[] styleable,
            AttributeSet set, TypedArray array) {
        // Passes a fixed default style attribute and 0 as the default style resource.
        layout.saveAttributeDataForStyleable(context, styleable, set, array, 2130903384, 0);
    }

    public static boolean bindService(int flags, Context context, Intent intent,
            ServiceConnection connection, Executor executor) {
        // The platform takes its arguments in the order intent, flags, executor, connection, which
        // differs from this method's parameter order. Its boolean result is returned unchanged.
        return context.bindService(intent, flags, executor, connection);
    }
}
