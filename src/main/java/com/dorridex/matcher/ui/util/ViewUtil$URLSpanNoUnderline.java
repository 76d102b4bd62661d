/*
 * A link span that keeps the normal link styling but draws without an underline.
 */
package com.dorridex.matcher.ui.util;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;
import android.text.style.URLSpan;

final class ViewUtil$URLSpanNoUnderline extends URLSpan {
    public ViewUtil$URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The parent sets the link color and underline first; turning the underline off afterwards
        // leaves only the color.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
