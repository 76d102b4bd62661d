// Stand-in for the Mobile Ads SDK's click-signals source (an obfuscated internal): the one call that
// app/content/db/DatabaseCallable kind 9 makes. The SDK's implementation gathers the signals.
package adsignals;

public interface ClickSignalsSource {
    Object getClickSignals(String requestId);
}
