package di;

/**
 * Built by ProviderSwitch id 0. It keeps the switch that created it.
 */
public final class ActivityRetainedHolder {
    public final ProviderSwitch component;

    public ActivityRetainedHolder(ProviderSwitch component) {
        this.component = component;
    }
}
