package di;

import generated.GeneratedComponentMarker;
import managers.RetainedAccess;
import managers.RetainedManagerAccess;
import provision.InstanceProvider;
import retained.RetainedEntryPoint;
import scoping.CachingProvider;

public final class SingletonComponent implements RetainedEntryPoint, RetainedAccess, RetainedManagerAccess,
        GeneratedComponentMarker {
    public final SingletonComponent self = this;
    public final AppComponent appComponent;
    public final InstanceProvider provider;

    public SingletonComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // The lifecycle provider is passed through CachingProvider.wrap instead of being used
        // bare.
        provider = CachingProvider.wrap(new SimpleProvider());
    }
}
