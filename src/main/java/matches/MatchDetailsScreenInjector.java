package matches;

/**
 * Marks the card details fragment's component (Hilt's generated injector).
 */
public interface MatchDetailsScreenInjector {
}
