/*
 * Removes underlines from the links in a text view by copying its text and swapping each link span
 * for a no-underline one.
 */
package com.dorridex.matcher.ui.util;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableString;
import android.text.style.URLSpan;

import com.google.android.material.textview.MaterialTextView;

public abstract class ViewUtil {
    public static void removeUnderlines(MaterialTextView textView) {
        CharSequence text = textView.getText();
        SpannableString spannableString = new SpannableString(text);
        // Taken as an array before the loop, so removing and adding spans inside it does not
        // change what is iterated.
        URLSpan[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
        Intrinsics.checkNotNull(spans);
        // Swap every link span for one that draws without an underline.
        for (URLSpan urlSpan : spans) {
            int spanStart = spannableString.getSpanStart(urlSpan);
            int spanEnd = spannableString.getSpanEnd(urlSpan);
            spannableString.removeSpan(urlSpan);
            String url = urlSpan.getURL();
            Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");
            // The new span covers the same range and carries the same URL.
            spannableString.setSpan(new ViewUtil$URLSpanNoUnderline(url), spanStart, spanEnd, 0);
        }
        // With no links the loop does nothing, and the copied text is set back as it was.
        textView.setText(spannableString);
    }
}
