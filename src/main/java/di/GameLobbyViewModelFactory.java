/*
 * Holds the ProviderSwitch that builds it, which is the one with id 1.
 */
package di;

public final class GameLobbyViewModelFactory {
    public final ProviderSwitch component;

    public GameLobbyViewModelFactory(ProviderSwitch component) {
        this.component = component;
    }
}
