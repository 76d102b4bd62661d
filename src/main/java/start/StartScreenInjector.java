package start;

/**
 * Marks the start fragments' component (Hilt's generated injector).
 */
public interface StartScreenInjector {
}
