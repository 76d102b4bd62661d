package di;

/**
 * Marks MatcherApplication's component (Hilt's generated injector).
 */
public interface AppEntryPoint {
}
