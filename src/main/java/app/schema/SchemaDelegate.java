/*
 * Builds, checks, opens and clears one of two SQLite schemas for Room, picked by an integer
 * variant: 0 gives the WorkManager tables (WorkSpec plus tables keyed to it by work_spec_id), and
 * any other value gives the content_version, game_content and matches_history tables.
 * RoomOpenHelper drives the class through the overridden hooks. createAllTables runs the DDL,
 * onCreate, onOpen and dropAllTables pass events to the callbacks registered on the owning
 * database, and onValidateSchema builds the expected TableInfo of every table and compares it with
 * what TableInfo.read finds. The DDL strings and the validation blocks describe the same tables,
 * so a change to one must be copied to the other or createAllTables builds tables that
 * onValidateSchema rejects.
 */
package app.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseAccess;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.dorridex.matcher.data.local.LocalDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Each instance serves one schema for its whole life. Every hook switches on variant and casts
 * database to the matching implementation, so variant 0 needs a WorkDatabase_Impl and any other
 * value needs a LocalDatabase_Impl, or the cast throws ClassCastException.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Picks the schema: 0 for the work tables, and every other value, negative ones included, for
     * the content tables.
     */
    public final int variant;
    /**
     * Owning database whose callbacks list the hooks read and whose connection onOpen sets; only
     * the hooks below use it.
     */
    public final RoomDatabase database;

    /**
     * No argument is checked here, so a db that does not fit the variant shows up only later, as a
     * ClassCastException in dropAllTables, onCreate or onOpen.
     */
    public SchemaDelegate(RoomDatabase db, int version, int variant) {
        // The schema version is kept by the RoomOpenHelper.Delegate base class; this class never
        // reads it back.
        super(version);
        this.variant = variant;
        this.database = db;
    }

    /**
     * Uses only IF NOT EXISTS statements, so running it on a file that already holds some of these
     * tables skips them instead of failing, but an existing table is not changed to match. Each
     * branch ends by writing row 42 of room_master_table.
     */
    @Override

    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                // Dependency refers to WorkSpec before WorkSpec is created, which SQLite accepts
                // because foreign-key targets are resolved when rows are written, not when tables
                // are made. The composite key allows one row per (work_spec_id, prerequisite_id)
                // pair.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // The only columns here without NOT NULL are input_merger_class_name,
                // required_network_type and content_uri_triggers, and they are exactly the ones
                // with notNull false in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // room_master_table holds one row, id 42, whose identity_hash RoomOpenHelper
                // compares on open with the hash it was built with.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites row 42 if it exists, so repeated runs never add a
                // second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            default:
                // Content schema: none of these tables declares a foreign key or an index, so
                // onValidateSchema expects empty sets for both on every table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `content_version` (`categoryName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `premium` INTEGER NOT NULL, PRIMARY KEY(`categoryName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `game_content` (`id` TEXT NOT NULL, `category` TEXT NOT NULL, `imageName` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `lastModified` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `parameter0` TEXT, `parameter1` TEXT, `parameter2` TEXT, `parameter3` TEXT, `parameter4` TEXT, `parameter5` TEXT, `parameter6` TEXT, `parameter7` TEXT, `parameter8` TEXT, `parameter9` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `matches_history` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Same master row as in the work branch, but each branch writes only its own hash
                // string.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2650f7c0f75e321bf4ac5de1c91aad3')");
                return;
        }
    }

    /**
     * RoomOpenHelper calls this for a destructive migration. Every table of the variant is dropped
     * first, and the callbacks hear onDestructiveMigration only after the last drop.
     * room_master_table is not dropped here.
     */
    @Override

    public final void dropAllTables(SupportSQLiteDatabase db) {
        RoomDatabase workDatabase;
        switch (variant) {
            case 0:
                // IF EXISTS lets each drop succeed even when the table was never made, so a partly
                // built schema can still be cleared.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // The work database's callbacks are read through RoomDatabaseAccess, not through a
                // field, and a null list is treated as having no callbacks.
                workDatabase = (WorkDatabase_Impl) database;
                List workCallbacks = RoomDatabaseAccess.callbacks(workDatabase);
                if (workCallbacks != null) {
                    int size = workCallbacks.size();
                    // The size is read once before the loop, and list order decides the order in
                    // which callbacks are told of the migration.
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) workCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
                return;
            default:
                db.execSQL("DROP TABLE IF EXISTS `content_version`");
                db.execSQL("DROP TABLE IF EXISTS `game_content`");
                db.execSQL("DROP TABLE IF EXISTS `matches_history`");
                // The content variant reads the callbacks field of LocalDatabase_Impl directly,
                // with the same null check and in-order calls.
                List localCallbacks = ((LocalDatabase_Impl) database).callbacks;
                if (localCallbacks != null) {
                    for (Object element : localCallbacks) {
                        ((RoomDatabase.Callback) element).onDestructiveMigration(db);
                    }
                }
                return;
        }
    }

    /**
     * Runs after createAllTables for a new file and only passes onCreate on to each registered
     * callback. It creates nothing itself, and a null callback list makes it a no-op.
     */
    @Override

    public final void onCreate(SupportSQLiteDatabase db) {
        RoomDatabase workDatabase;
        switch (variant) {
            case 0:
                // Same cast precondition and callback lookup as in dropAllTables.
                workDatabase = (WorkDatabase_Impl) database;
                List workCallbacks = RoomDatabaseAccess.callbacks(workDatabase);
                if (workCallbacks != null) {
                    int size = workCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) workCallbacks.get(i)).onCreate(db);
                    }
                }
                return;
            default:
                // The content branch takes its callbacks from the field, in list order, skipping a
                // null list.
                List localCallbacks = ((LocalDatabase_Impl) database).callbacks;
                if (localCallbacks != null) {
                    for (Object element : localCallbacks) {
                        ((RoomDatabase.Callback) element).onCreate(db);
                    }
                }
                return;
        }
    }

    /**
     * Hands the opened connection to the owning database, lets it initialize, and only then passes
     * onOpen to each callback, so callbacks see a database that is already set up.
     */
    @Override

    public final void onOpen(SupportSQLiteDatabase db) {
        RoomDatabase workDatabase;
        switch (variant) {
            case 0:
                workDatabase = (WorkDatabase_Impl) database;
                // The connection is stored on the database before initialize runs, so the database
                // already holds it when initialize is called.
                RoomDatabaseAccess.setConnection(workDatabase, db);
                db.execSQL("PRAGMA foreign_keys = ON");
                RoomDatabaseAccess.initialize(workDatabase, db);
                List workCallbacks = RoomDatabaseAccess.callbacks(workDatabase);
                if (workCallbacks != null) {
                    int size = workCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) workCallbacks.get(i);
                        callback.onOpen(db);
                    }
                }
                return;
            default:
                ((LocalDatabase_Impl) database).connection = db;
                ((LocalDatabase_Impl) database).initialize(db);
                List localCallbacks = ((LocalDatabase_Impl) database).callbacks;
                if (localCallbacks != null) {
                    for (Object element : localCallbacks) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) element;
                        callback.onOpen(db);
                    }
                }
                return;
        }
    }

    /**
     * Both branches make the same call, so the variant makes no difference here.
     * DBUtil.dropFtsSyncTriggers removes Room's FTS sync triggers from the file, although neither
     * schema built by createAllTables declares an FTS table.
     */
    @Override

    public final void onPreMigrate(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                DBUtil.dropFtsSyncTriggers(db);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                return;
        }
    }

    /**
     * Builds an expected TableInfo for each table in turn, reads the real one with TableInfo.read,
     * and at the first table that differs returns an invalid result with an Expected/Found
     * message, leaving later tables unchecked. Only when every table matches does it return valid
     * with a null message.
     */
    @Override

    public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                HashMap dependencyColumns = new HashMap(2);
                // Column arguments start with the name, declared type, notNull and the column's
                // place in the primary key (0 when it is not part of it), followed by a null
                // default. work_spec_id is 1 and prerequisite_id is 2, matching PRIMARY
                // KEY(work_spec_id, prerequisite_id), and swapping them on either side makes the
                // Dependency check fail.
                dependencyColumns.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
                dependencyColumns.put("prerequisite_id", new Column("prerequisite_id", "TEXT", true, 2, null, 1));
                HashSet dependencyForeignKeys = new HashSet(2);
                // Each ForeignKey gives the referenced table, the ON DELETE and ON UPDATE actions,
                // then the local and referenced columns. Both keys point at WorkSpec.id, one from
                // each key column.
                dependencyForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                dependencyForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"prerequisite_id"}), Arrays.asList(new String[]{"id"})));
                HashSet dependencyIndices = new HashSet(2);
                // Index arguments are the name, a unique flag (false, as the DDL uses plain CREATE
                // INDEX) and the indexed columns.
                dependencyIndices.add(new Index("index_Dependency_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
                dependencyIndices.add(new Index("index_Dependency_prerequisite_id", false, Arrays.asList(new String[]{"prerequisite_id"})));
                TableInfo dependencyExpected = new TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                TableInfo dependencyFound = TableInfo.read(db, "Dependency");
                // Columns are held in a HashMap and keys and indices in HashSets, so the order in
                // which entries were added above does not affect the comparison.
                if (!dependencyExpected.equals(dependencyFound)) {
                    // The message names the table and its model class and prints both TableInfo
                    // values, so the column, key or index that differs can be found.
                    return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
                }
                // The capacity of 25 equals the WorkSpec column count, as 17 does for game_content
                // below; these are sizing hints only and take no part in the check.
                HashMap workSpecColumns = new HashMap(25);
                workSpecColumns.put("id", new Column("id", "TEXT", true, 1, null, 1));
                workSpecColumns.put("state", new Column("state", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("worker_class_name", new Column("worker_class_name", "TEXT", true, 0, null, 1));
                workSpecColumns.put("input_merger_class_name", new Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                workSpecColumns.put("input", new Column("input", "BLOB", true, 0, null, 1));
                workSpecColumns.put("output", new Column("output", "BLOB", true, 0, null, 1));
                workSpecColumns.put("initial_delay", new Column("initial_delay", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("interval_duration", new Column("interval_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("flex_duration", new Column("flex_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("run_attempt_count", new Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("backoff_policy", new Column("backoff_policy", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("backoff_delay_duration", new Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("period_start_time", new Column("period_start_time", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("minimum_retention_duration", new Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("schedule_requested_at", new Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("run_in_foreground", new Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("out_of_quota_policy", new Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("required_network_type", new Column("required_network_type", "INTEGER", false, 0, null, 1));
                workSpecColumns.put("requires_charging", new Column("requires_charging", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("requires_device_idle", new Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("requires_battery_not_low", new Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("requires_storage_not_low", new Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("trigger_content_update_delay", new Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("trigger_max_content_delay", new Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("content_uri_triggers", new Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                // WorkSpec is only ever referenced, so its expected foreign-key set is empty, and
                // any foreign key found on WorkSpec would fail the check.
                HashSet workSpecForeignKeys = new HashSet(0);
                HashSet workSpecIndices = new HashSet(2);
                workSpecIndices.add(new Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList(new String[]{"schedule_requested_at"})));
                workSpecIndices.add(new Index("index_WorkSpec_period_start_time", false, Arrays.asList(new String[]{"period_start_time"})));
                TableInfo workSpecExpected = new TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                TableInfo workSpecFound = TableInfo.read(db, "WorkSpec");
                if (!workSpecExpected.equals(workSpecFound)) {
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
                }
                HashMap workTagColumns = new HashMap(2);
                workTagColumns.put("tag", new Column("tag", "TEXT", true, 1, null, 1));
                workTagColumns.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet workTagForeignKeys = new HashSet(1);
                workTagForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                HashSet workTagIndices = new HashSet(1);
                workTagIndices.add(new Index("index_WorkTag_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
                TableInfo workTagExpected = new TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                TableInfo workTagFound = TableInfo.read(db, "WorkTag");
                if (!workTagExpected.equals(workTagFound)) {
                    return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                }
                HashMap systemIdColumns = new HashMap(2);
                systemIdColumns.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
                systemIdColumns.put("system_id", new Column("system_id", "INTEGER", true, 0, null, 1));
                HashSet systemIdForeignKeys = new HashSet(1);
                systemIdForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                // The DDL makes no index on SystemIdInfo or WorkProgress, where work_spec_id alone
                // is the primary key, so their expected index sets are empty.
                HashSet systemIdIndices = new HashSet(0);
                TableInfo systemIdExpected = new TableInfo("SystemIdInfo", systemIdColumns, systemIdForeignKeys, systemIdIndices);
                TableInfo systemIdFound = TableInfo.read(db, "SystemIdInfo");
                if (!systemIdExpected.equals(systemIdFound)) {
                    return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdExpected + "\n Found:\n" + systemIdFound);
                }
                HashMap workNameColumns = new HashMap(2);
                workNameColumns.put("name", new Column("name", "TEXT", true, 1, null, 1));
                workNameColumns.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet workNameForeignKeys = new HashSet(1);
                workNameForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                HashSet workNameIndices = new HashSet(1);
                workNameIndices.add(new Index("index_WorkName_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
                TableInfo workNameExpected = new TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                TableInfo workNameFound = TableInfo.read(db, "WorkName");
                if (!workNameExpected.equals(workNameFound)) {
                    return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                }
                HashMap progressColumns = new HashMap(2);
                progressColumns.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
                progressColumns.put("progress", new Column("progress", "BLOB", true, 0, null, 1));
                HashSet progressForeignKeys = new HashSet(1);
                progressForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                HashSet progressIndices = new HashSet(0);
                TableInfo progressExpected = new TableInfo("WorkProgress", progressColumns, progressForeignKeys, progressIndices);
                TableInfo progressFound = TableInfo.read(db, "WorkProgress");
                if (!progressExpected.equals(progressFound)) {
                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + progressExpected + "\n Found:\n" + progressFound);
                }
                HashMap preferenceColumns = new HashMap(2);
                // key is the sole primary-key column and long_value is the only nullable one,
                // matching the Preference DDL.
                preferenceColumns.put("key", new Column("key", "TEXT", true, 1, null, 1));
                preferenceColumns.put("long_value", new Column("long_value", "INTEGER", false, 0, null, 1));
                HashSet preferenceForeignKeys = new HashSet(0);
                HashSet preferenceIndices = new HashSet(0);
                TableInfo preferenceExpected = new TableInfo("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                TableInfo preferenceFound = TableInfo.read(db, "Preference");
                if (!preferenceExpected.equals(preferenceFound)) {
                    return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
                }
                // Reached only after all seven work tables have matched.
                return new ValidationResult(true, null);
            default:
                // Content branch: checks content_version, game_content and matches_history in the
                // order createAllTables makes them.
                HashMap versionColumns = new HashMap(3);
                versionColumns.put("categoryName", new Column("categoryName", "TEXT", true, 1, null, 1));
                versionColumns.put("timestamp", new Column("timestamp", "INTEGER", true, 0, null, 1));
                versionColumns.put("premium", new Column("premium", "INTEGER", true, 0, null, 1));
                HashSet versionForeignKeys = new HashSet(0);
                HashSet versionIndices = new HashSet(0);
                TableInfo versionExpected = new TableInfo("content_version", versionColumns, versionForeignKeys, versionIndices);
                TableInfo versionFound = TableInfo.read(db, "content_version");
                if (!versionExpected.equals(versionFound)) {
                    return new ValidationResult(false, "content_version(com.dorridex.matcher.data.local.model.ContentVersionEntity).\n Expected:\n" + versionExpected + "\n Found:\n" + versionFound);
                }
                // Of the 17 columns, id alone is the primary key, and only description and
                // parameter0 to parameter9 are nullable, as in the DDL.
                HashMap contentColumns = new HashMap(17);
                contentColumns.put("id", new Column("id", "TEXT", true, 1, null, 1));
                contentColumns.put("category", new Column("category", "TEXT", true, 0, null, 1));
                contentColumns.put("imageName", new Column("imageName", "TEXT", true, 0, null, 1));
                contentColumns.put("title", new Column("title", "TEXT", true, 0, null, 1));
                contentColumns.put("description", new Column("description", "TEXT", false, 0, null, 1));
                contentColumns.put("lastModified", new Column("lastModified", "INTEGER", true, 0, null, 1));
                contentColumns.put("premium", new Column("premium", "INTEGER", true, 0, null, 1));
                contentColumns.put("parameter0", new Column("parameter0", "TEXT", false, 0, null, 1));
                contentColumns.put("parameter1", new Column("parameter1", "TEXT", false, 0, null, 1));
                contentColumns.put("parameter2", new Column("parameter2", "TEXT", false, 0, null, 1));
                contentColumns.put("parameter3", new Column("parameter3", "TEXT", false, 0, null, 1));
                contentColumns.put("parameter4", new Column("parameter4", "TEXT", false, 0, null, 1));
                contentColumns.put("parameter5", new Column("parameter5", "TEXT", false, 0, null, 1));
                contentColumns.put("parameter6", new Column("parameter6", "TEXT", false, 0, null, 1));
                contentColumns.put("parameter7", new Column("parameter7", "TEXT", false, 0, null, 1));
                contentColumns.put("parameter8", new Column("parameter8", "TEXT", false, 0, null, 1));
                contentColumns.put("parameter9", new Column("parameter9", "TEXT", false, 0, null, 1));
                HashSet contentForeignKeys = new HashSet(0);
                HashSet contentIndices = new HashSet(0);
                TableInfo contentExpected = new TableInfo("game_content", contentColumns, contentForeignKeys, contentIndices);
                TableInfo contentFound = TableInfo.read(db, "game_content");
                if (!contentExpected.equals(contentFound)) {
                    return new ValidationResult(false, "game_content(com.dorridex.matcher.data.local.model.GameContentEntity).\n Expected:\n" + contentExpected + "\n Found:\n" + contentFound);
                }
                // matches_history has the same shape as content_version without the premium
                // column: a TEXT primary key plus a non-null INTEGER timestamp.
                HashMap matchColumns = new HashMap(2);
                matchColumns.put("id", new Column("id", "TEXT", true, 1, null, 1));
                matchColumns.put("timestamp", new Column("timestamp", "INTEGER", true, 0, null, 1));
                HashSet matchForeignKeys = new HashSet(0);
                HashSet matchIndices = new HashSet(0);
                TableInfo matchExpected = new TableInfo("matches_history", matchColumns, matchForeignKeys, matchIndices);
                TableInfo matchFound = TableInfo.read(db, "matches_history");
                if (!matchExpected.equals(matchFound)) {
                    return new ValidationResult(false, "matches_history(com.dorridex.matcher.data.local.model.MatchEntity).\n Expected:\n" + matchExpected + "\n Found:\n" + matchFound);
                }
                // Reached only after all three content tables have matched.
                return new ValidationResult(true, null);
        }
    }
}
