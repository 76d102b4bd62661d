// Stand-in for Play services measurement's service (an obfuscated internal): the manager that
// app/content/db/DatabaseCallable kinds 11 and 12 reach through it.
package measurement;

public final class MeasurementService {
    public final com.google.android.gms.measurement.internal.b_2 manager;

    public MeasurementService(com.google.android.gms.measurement.internal.b_2 manager) {
        this.manager = manager;
    }
}
