// Stand-in for the immutable sorted map of Firebase's database collections (not served; obfuscated name
// o4.d_2): g() reads the value of a key, null when it has none.
package o4;

import java.util.Map;
import java.util.TreeMap;

public final class d_2 {
    private final TreeMap<Object, Object> entries;

    public d_2(Map<?, ?> entries) {
        this.entries = new TreeMap<>(entries);
    }

    public Object g(Object key) {
        return entries.get(key);
    }
}
