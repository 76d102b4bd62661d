// Stand-in for the Mobile Ads SDK's signals requester (an obfuscated internal): its context and the
// request call that app/content/db/DatabaseCallable kind 10 makes with the fields of a zzccx request.
package adsignals;

import android.content.Context;
import android.os.Bundle;

public abstract class SignalsRequester {
    public final Context context;

    protected SignalsRequester(Context context) {
        this.context = context;
    }

    public abstract Object requestSignals(Context context, String e, String f, String g, Bundle h);
}
