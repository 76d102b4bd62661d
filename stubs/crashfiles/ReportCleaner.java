// Stand-in for Crashlytics' report cleaner (an obfuscated internal): its folders, and the deletion of
// listed report files (a native report is a folder and goes with its contents).
package crashfiles;

import java.io.File;
import java.util.List;

public final class ReportCleaner {
    public final ReportDirectories directories;

    public ReportCleaner(ReportDirectories directories) {
        this.directories = directories;
    }

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            delete(file);
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
