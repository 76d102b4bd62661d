/*
 * A single Comparator whose rule depends on the kind fixed at construction. Kind 0 orders Views by
 * higher Z first, and kind 1 orders them by top edge ascending. Kind 2 orders Messages by their
 * when time, kind 3 orders strings from index 4 onward, and kind 4 uses String.compareTo. Any
 * other kind orders Map entries by key, with null keys first.
 */
package layout.coordinator;

import android.os.Message;
import android.view.View;

import java.util.Comparator;
import java.util.WeakHashMap;

import java.util.Map;

import androidx.core.view.ViewCompat;

public final class ViewComparator implements Comparator {
    public final int kind;

    public ViewComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 sorts descending by Z. Every other kind sorts by top edge: tops of 10 and 30 give 10
     * - 30 = -20, so the first view comes first.
     */
    public final int compareByElevation(View first, View second) {
        switch (this.kind) {
            case 0:
                float firstZ = ViewCompat.getZ(first);
                float secondZ = ViewCompat.getZ(second);
                if (firstZ > secondZ) {
                    return -1;
                }
                return firstZ < secondZ ? 1 : 0;
            default:
                return first.getTop() - second.getTop();
        }
    }

    // Compares from index 4 onward; on a common prefix the shorter string comes first.
    public final int compareNames(String first, String second) {
        // Characters before index 4 are ignored. "abcdX" against "abcdY" differs at index 4 and
        // gives -1. "abcd" against "wxyz" has a minimum length of 4, so only the lengths compare,
        // giving 0.
        int result = -1;
        int greater = 1;
        switch (kind) {
            case 3:
                int min = Math.min(first.length(), second.length());
                int index = 4;
                while (true) {
                    if (index >= min) {
                        int firstLength = first.length();
                        int secondLength = second.length();
                        if (firstLength == secondLength) {
                            result = 0;
                        } else if (firstLength >= secondLength) {
                            result = 1;
                        }
                        break;
                    } else {
                        char firstChar = first.charAt(index);
                        char secondChar = second.charAt(index);
                        if (firstChar != secondChar) {
                            if (firstChar < secondChar) {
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
                // Every kind other than 3, including kind 4, uses plain lexicographic order from
                // index 0.
                return first.compareTo(second);
        }
    }

    @Override
    public final int compare(Object first, Object second) {
        int result = 0;
        int order = 1;
        switch (kind) {
            case 0:
                return compareByElevation((View) first, (View) second);
            case 1:
                // With kind 1 the helper takes its default branch, so this orders by top edge
                // rather than by Z.
                return compareByElevation((View) first, (View) second);
            case 2:
                Long firstWhen = Long.valueOf(((Message) first).getWhen());
                // This orders by Message.getWhen ascending, and equal times give 0.
                Long secondWhen = Long.valueOf(((Message) second).getWhen());
                if (firstWhen != secondWhen) {
                    return firstWhen.compareTo(secondWhen);
                }
                return 0;
            case 3:
                return compareNames((String) first, (String) second);
            case 4:
                // With kind 4 the helper falls through to String.compareTo.
                return compareNames((String) first, (String) second);
            default:
                Comparable firstKey = (Comparable) ((Map.Entry) first).getKey();
                // Keys must be mutually Comparable. Keys 3 and 7 give a negative result, and two
                // entries holding the same key object give 0.
                Comparable secondKey = (Comparable) ((Map.Entry) second).getKey();
                // A null key sorts before any non-null key. When only secondKey is null, order stays 1.
                if (firstKey != secondKey) {
                    if (firstKey == null) {
                        order = -1;
                    } else if (secondKey != null) {
                        order = firstKey.compareTo(secondKey);
                    }
                    result = order;
                }
                return result;
        }
    }
}
