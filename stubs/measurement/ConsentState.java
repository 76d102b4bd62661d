// Stand-in for Play services measurement's consent settings (an obfuscated internal): a consent string
// "G1" followed by one character per storage type of zzis$zza ('1' granted, '0' denied, anything else
// or missing: not set, which counts as granted), read at a priority.
package measurement;

import com.google.android.gms.measurement.internal.zzis$zza;

public final class ConsentState {
    public final String consent;
    public final int priority;

    private ConsentState(String consent, int priority) {
        this.consent = consent;
        this.priority = priority;
    }

    public static ConsentState parse(String consent, int priority) {
        return new ConsentState(consent == null ? "" : consent, priority);
    }

    public boolean isGranted(zzis$zza type) {
        int at = 2 + type.ordinal();
        if (!consent.startsWith("G1") || consent.length() <= at) {
            return true;
        }
        return consent.charAt(at) != '0';
    }
}
