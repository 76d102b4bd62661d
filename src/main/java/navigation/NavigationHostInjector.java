package navigation;

/**
 * Marks MainActivity's component (Hilt's generated injector).
 */
public interface NavigationHostInjector {
}
