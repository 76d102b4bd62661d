package profile;

/**
 * Marks the profile fragment's component (Hilt's generated injector).
 */
public interface ProfileScreenInjector {
}
