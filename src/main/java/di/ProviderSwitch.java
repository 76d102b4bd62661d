/*
 * A Provider that returns a new InGameViewModelFactory for id 0 or a new GameLobbyViewModelFactory
 * for id 1, passing itself to the constructor. Any other id throws an AssertionError on get.
 */
package di;

import javax.inject.Provider;

public final class ProviderSwitch implements Provider {
    public final AppComponent parent;
    public final ActivityComponent component;
    public final int id;

    public ProviderSwitch(AppComponent parent, ActivityComponent component, int id) {
        this.parent = parent;
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        if (id != 0) {
            if (id != 1) {
                throw new AssertionError(id);
            }
            return new GameLobbyViewModelFactory(this);
        }
        return new InGameViewModelFactory(this);
    }
}
