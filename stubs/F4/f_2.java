// Stand-in for Cloud Functions' FirebaseFunctions internals (firebase-functions is not served; obfuscated
// name F4.f_2): project id (e), region (f), custom origin (g, null when none), the address format of a
// function (h, filled with region, project id and name). a() calls the function that the address names,
// in-process through the Functions stand-in of its region.
package F4;

import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.net.URL;

public final class f_2 {
    public final String e;
    public final String f;
    public final String g;
    public final String h = "https://%1$s-%2$s.cloudfunctions.net/%3$s";

    public f_2(String projectId, String region, String origin) {
        this.e = projectId;
        this.f = region;
        this.g = origin;
    }

    public Task<HttpsCallableResult> a(URL url, Object data, k_2 context, j_2 options) {
        String path = url.getPath();
        return FirebaseFunctions.getInstance(f).getHttpsCallable(path.substring(path.lastIndexOf('/') + 1)).call(data);
    }
}
