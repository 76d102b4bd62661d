// Stand-in for Crashlytics' report-file filter (an obfuscated internal): accepts the files whose name
// starts with its prefix, as app/content/db/DatabaseCallable kind 15 lists them.
package crashreports;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    public final String prefix;

    public ReportFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(prefix);
    }
}
