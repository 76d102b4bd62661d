// Stand-in for the Mobile Ads SDK's flag configuration (an obfuscated internal): the process-wide
// instance whose flags app/content/db/DatabaseCallable kind 8 reads; a flag has its default until set.
package sdk;

import com.google.android.gms.internal.ads.i7;

import java.util.concurrent.ConcurrentHashMap;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        private final ConcurrentHashMap<i7, Object> values = new ConcurrentHashMap<>();

        public Object get(i7 flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }

        public void set(i7 flag, Object value) {
            values.put(flag, value);
        }
    }
}
