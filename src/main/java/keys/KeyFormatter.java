package keys;

import java.util.Locale;

/**
 * Turns a settings key into the form the content stores as a parameter value: trimmed and in
 * lower case.
 */
public final class KeyFormatter {
    private KeyFormatter() {
    }

    public static String format(String key) {
        return key.trim().toLowerCase(Locale.ROOT);
    }
}
