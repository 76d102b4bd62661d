package pregame;

/**
 * Marks SplashAndFirstStartActivity's component (Hilt's generated injector).
 */
public interface PregameHostInjector {
}
