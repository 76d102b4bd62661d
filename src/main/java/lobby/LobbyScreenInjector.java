package lobby;

/**
 * Marks the lobby fragment's component (Hilt's generated injector).
 */
public interface LobbyScreenInjector {
}
