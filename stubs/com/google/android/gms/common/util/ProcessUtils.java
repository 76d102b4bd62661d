// Stand-in for Play services' ProcessUtils (play-services-basement stays off the class path): the name of
// this process, which firebase-common's FirebaseApp.getInstance() names when no default app was started.
package com.google.android.gms.common.util;

import android.app.Application;
import android.os.Build;
import android.os.Process;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ProcessUtils {
    private static String processName;

    private ProcessUtils() {
    }

    @Nullable
    public static synchronized String getMyProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            } else {
                processName = readProcessName(Process.myPid());
            }
        }
        return processName;
    }

    @Nullable
    private static String readProcessName(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String line = reader.readLine();
            return line == null ? null : line.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
