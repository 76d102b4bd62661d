package layout.coordinator;

import android.os.Message;
import android.view.View;

import java.util.Comparator;
import java.util.WeakHashMap;

import java.util.Map;

import androidx.core.view.ViewCompat;

/**
 * kind picks the ordering. 0 and 1 compare views, 2 messages, 3 and 4 strings, and any other kind
 * compares keyed items.
 */
public final class ViewComparator implements Comparator {
    public final int kind;

    public ViewComparator(int kind) {
        this.kind = kind;
    }

    /**
     * kind 0 puts higher Z first. Every other kind, including 1, compares tops, for example 10
     * against 30 gives -20.
     */
    public final int compareByElevation(View view, View view2) {
        switch (this.kind) {
            case 0:
                float z = ViewCompat.getZ(view);
                float z2 = ViewCompat.getZ(view2);
                if (z > z2) {
                    return -1;
                }
                // Equal Z values compare as 0.
                return z < z2 ? 1 : 0;
            default:
                return view.getTop() - view2.getTop();
        }
    }

    // Compares from index 4 onward; on a common prefix the shorter string comes first.
    public final int compareNames(String str, String str2) {
        int type = this.kind;
        int result = -1;
        int greater = 1;
        // Only kind 3 skips the first four characters. Any other kind compares whole strings. With
        // kind 3, "abcdX" against "wxyzA" gives 1, since 'X' is greater than 'A'.
        switch (type) {
            case 3:
                int min = Math.min(str.length(), str2.length());
                int index = 4;
                while (true) {
                    // Strings of four characters or fewer are ordered by length alone.
                    if (index >= min) {
                        int length = str.length();
                        int length2 = str2.length();
                        if (length == length2) {
                            result = 0;
                        } else if (length >= length2) {
                            result = 1;
                        }
                        break;
                    } else {
                        char charAt = str.charAt(index);
                        char charAt2 = str2.charAt(index);
                        if (charAt != charAt2) {
                            if (charAt < charAt2) {
                                greater = -1;
                            }
                            result = greater;
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                return result;
            default:
                return str.compareTo(str2);
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int type = this.kind;
        int result = 0;
        int order = 1;
        switch (type) {
            case 0:
                return compareByElevation((View) obj, (View) obj2);
            case 1:
                return compareByElevation((View) obj, (View) obj2);
            case 2:
                // Messages are ordered by getWhen, earliest first.
                Long when = Long.valueOf(((Message) obj).getWhen());
                Long when2 = Long.valueOf(((Message) obj2).getWhen());
                if (when != when2) {
                    return when.compareTo(when2);
                }
                return 0;
            case 3:
                return compareNames((String) obj, (String) obj2);
            case 4:
                return compareNames((String) obj, (String) obj2);
            default:
                Comparable key = (Comparable) ((Map.Entry) obj).getKey();
                Comparable key2 = (Comparable) ((Map.Entry) obj2).getKey();
                // A null key sorts before any non-null key. When only key2 is null, order stays 1.
                if (key != key2) {
                    if (key == null) {
                        order = -1;
                    } else if (key2 != null) {
                        order = key.compareTo(key2);
                    }
                    result = order;
                }
                return result;
        }
    }
}
