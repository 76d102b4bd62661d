/*
 * Declares two getters: a label string, and whether the item is enabled.
 */
package di;

public interface Labeled {
    String getLabel();

    boolean isEnabled();
}
