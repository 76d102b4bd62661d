// Stand-in for firebase-common's user-agent extractors (FirebaseCommonRegistrar's private lambdas, one
// class under the obfuscated name L.a_2, chosen by kind E): 13 reads the target SDK, 14 the minimum SDK,
// 15 the device type, any other kind the installer package; a value that is not there is "".
// g0/MultiTask kind 1 reads E.
package L;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class a_2 implements LibraryVersionComponent.VersionExtractor<Context> {
    public final int E;

    public a_2(int kind) {
        this.E = kind;
    }

    @Override
    public String extract(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        switch (E) {
            case 13:
                return info == null ? "" : String.valueOf(info.targetSdkVersion);
            case 14:
                return info == null ? "" : String.valueOf(info.minSdkVersion);
            case 15:
                for (String[] type : new String[][] {{"television", "tv"}, {"watch", "watch"}, {"automotive", "auto"}, {"embedded", "embedded"}}) {
                    if (context.getPackageManager().hasSystemFeature("android.hardware.type." + type[0])) {
                        return type[1];
                    }
                }
                return "";
            default:
                String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installer == null ? "" : installer.replace(' ', '_').replace('/', '_');
        }
    }
}
