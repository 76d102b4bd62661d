package matches;

/**
 * Marks the matches list fragment's component (Hilt's generated injector).
 */
public interface MatchesScreenInjector {
}
