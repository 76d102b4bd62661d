// Stand-in for Play services measurement's local store (an obfuscated internal): the load that
// app/content/db/DatabaseCallable kind 12 makes for an app id.
package measurement;

public interface MeasurementStore {
    Object loadData(String appId);
}
