package options;

/**
 * Marks the About fragment's component (Hilt's generated injector).
 */
public interface OptionsDialogInjector {
}
