package activity;

/**
 * Marks the component of the subscription screen's activity (Hilt's generated injector).
 */
public interface ActivityInjector {
}
