/*
 * Holds the ProviderSwitch that builds it, which is the one with id 0.
 */
package di;

public final class InGameViewModelFactory {
    public final ProviderSwitch component;

    public InGameViewModelFactory(ProviderSwitch component) {
        this.component = component;
    }
}
