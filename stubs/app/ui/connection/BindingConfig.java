// Stand-in for Play services' GmsClientSupervisor binding config (an internal of play-services-basement, which
// stays off the class path), under the name that app/ui/connection/ServiceConnectionEntry uses: the service
// action and package that the bind intent is built from.
package app.ui.connection;

import android.content.Context;
import android.content.Intent;

public final class BindingConfig {
    public final String action;
    public final String packageName;

    public BindingConfig(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    public Intent bindingTarget(Context context) {
        return new Intent(action).setPackage(packageName);
    }
}
