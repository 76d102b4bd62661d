package subscription;

/**
 * Marks the subscription screen's fragments' component (Hilt's generated injector).
 */
public interface SubscriptionScreenInjector {
}
