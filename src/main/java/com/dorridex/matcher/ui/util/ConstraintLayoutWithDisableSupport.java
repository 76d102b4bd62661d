/*
 * A ConstraintLayout that, while disabled, draws itself and its children in grayscale and swallows
 * every touch event. Both draw and dispatchDraw route drawing through a layer with a
 * zero-saturation filter when disabled, and setDisabled requests layout and a redraw so the change
 * shows at once.
 */
package com.dorridex.matcher.ui.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutWithDisableSupport extends ConstraintLayout {
    public final Paint disabledPaint;
    public boolean disabled;

    public ConstraintLayoutWithDisableSupport(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // New instances start disabled, so they look gray and ignore touches until
        // setDisabled(false) is called.
        this.disabled = true;
        Intrinsics.checkNotNullParameter(context, "context");
        this.disabledPaint = new Paint();
        // Grayscale filter used to draw the layout while disabled.
        final ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 maps each color to a gray of matching luminance; for example, pure red
        // becomes a dark gray.
        colorMatrix.setSaturation(0.0f);
        disabledPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (disabled) {
            // A layer with null bounds covers the current clip; on restore it is composited
            // through disabledPaint, which applies the grayscale filter to everything drawn in
            // between.
            canvas.saveLayer(null, disabledPaint);
        }
        super.dispatchDraw(canvas);
        if (disabled) {
            canvas.restore();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (disabled) {
            // Returning true marks the event as handled, so children never see it.
            return true;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (disabled) {
            // Wrapping draw as well as dispatchDraw also grays the layout's own background and
            // foreground, which draw renders outside dispatchDraw.
            canvas.saveLayer(null, disabledPaint);
        }
        super.draw(canvas);
        if (disabled) {
            canvas.restore();
        }
    }

    public final boolean getDisabled() {
        return disabled;
    }

    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;
        requestLayout();
        invalidate();
    }
}
