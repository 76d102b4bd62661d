package subscription;

/**
 * Marks SubscriptionActivity's component (Hilt's generated injector).
 */
public interface SubscriptionComponent {
}
