// Stand-in for the Mobile Ads SDK's flag table (obfuscated name n7): the WebView text-zoom flag that
// app/content/db/DatabaseCallable kind 8 reads (off until sdk.AdsConfig turns it on).
package com.google.android.gms.internal.ads;

public final class n7 {
    public static final i7 B0 = new i7("gads:webview:force_text_zoom", Boolean.FALSE);

    private n7() {
    }
}
