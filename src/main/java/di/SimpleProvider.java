package di;

import components.RetainedLifecycle;
import provision.InstanceProvider;

public final class SimpleProvider implements InstanceProvider {
    @Override
    public final Object get() {
        // Creates a new RetainedLifecycle on every call.
        return new RetainedLifecycle();
    }
}
