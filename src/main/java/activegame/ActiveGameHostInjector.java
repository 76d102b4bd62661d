package activegame;

/**
 * Marks ActiveGameActivity's component (Hilt's generated injector).
 */
public interface ActiveGameHostInjector {
}
