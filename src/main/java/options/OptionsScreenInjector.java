package options;

/**
 * Marks the game creation and join fragments' component (Hilt's generated injector).
 */
public interface OptionsScreenInjector {
}
