package di;

/**
 * Built by ProviderSwitch id 1. It keeps the switch that created it.
 */
public final class ViewModelHolder {
    public final ProviderSwitch component;

    public ViewModelHolder(ProviderSwitch component) {
        this.component = component;
    }
}
