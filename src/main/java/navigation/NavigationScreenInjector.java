package navigation;

/**
 * Marks the games list fragment's component (Hilt's generated injector).
 */
public interface NavigationScreenInjector {
}
