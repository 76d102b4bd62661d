/*
 * Runs, on call(), one of several unrelated jobs picked by kind: Room reads and writes for
 * ContentDao, CategoryDao and EntryDao, WebView setup and user-agent lookup, ad signal requests,
 * measurement lookups, and crash-report handling. Kinds 0, 3 and 5 go through performWrite, 2 and
 * 6 through queryList, and 7 and 8 through the WebSettings helpers. Kind 15 and any unlisted kind
 * go through handleCrashReports. subject and argument are cast per kind, so a mismatched pair
 * fails with ClassCastException inside call. Cursor reads close their cursor in a finally block,
 * and the ones holding a RoomSQLiteQuery also release it there.
 */
package app.content.db;

import adapters.InsertAdapter;

import adsignals.ClickSignalsSource;
import adsignals.SignalsRequester;

import adsutil.AdsLog;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import callbacks.TaskCallback;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.internal.ads.i7;
import com.google.android.gms.internal.ads.n7;
import com.google.android.gms.internal.ads.zzccx;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzis$zza;
import com.google.android.gms.measurement.internal.zzn;

import crashfiles.ReportCleaner;
import crashfiles.ReportDirectories;

import crashreports.ReportFileFilter;
import crashreports.SettingsTaskHandler;

import entities.ContentEntry;
import entities.ContentVersion;
import entities.GameContent;

import measurement.ConsentState;
import measurement.MeasurementService;
import measurement.MeasurementStore;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import sdk.AdsConfig;
import sdk.DataCollectionState;

/**
 * Callable whose work is chosen by {@code kind}; {@code subject} and {@code argument}
 * are interpreted per kind.
 */
public final class DatabaseCallable implements Callable {
    /**
     * Fixed at construction; it selects the branch taken in call and in the helpers that call
     * delegates to.
     */
    public final int kind;
    public final Object argument;

    public final Object subject;

    public DatabaseCallable(Object subject, int kind, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Takes argument before subject, the reverse of the other constructor. Both set the same
     * fields, so each call site decides the roles by which constructor it uses.
     */
    public DatabaseCallable(Object argument, Object subject, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.subject = subject;
    }

    /**
     * Kind 0 inserts a GameContent array, kind 3 inserts one ContentVersion, and every other kind,
     * including 5, inserts one ContentEntry. Each runs in a transaction where
     * setTransactionSuccessful is reached only after all inserts return. endTransaction in the
     * finally block therefore commits on success and rolls back after any exception.
     */
    public final Unit performWrite() {
        switch (kind) {
            case 0 -> {
                RoomDatabase database = ((ContentDao)subject).database;


                ((ContentDao) subject).database.beginTransaction();
                try {
                    InsertAdapter insertionAdapter=((ContentDao) subject).insertionAdapter;
                    GameContent[] entities = (GameContent[]) argument;
                    // A null array throws here after beginTransaction has run, and the outer
                    // finally then ends the transaction without committing.
                    Intrinsics.checkNotNullParameter(entities, "entities");
                    // One compiled statement is rebound for each entity rather than compiled per
                    // row. The inner finally hands it back to the adapter even when an insert
                    // throws, before the transaction ends.
                    SupportSQLiteStatement statement = insertionAdapter.acquire();
                    try {
                        for (GameContent entity : entities) {
                           insertionAdapter.bind(statement, entity);
                         statement.executeInsert();

                        }
                    } finally {
                        insertionAdapter.release(statement);
                    }
                    ((ContentDao) subject).database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

            }

            case 3 -> {
                RoomDatabase database = ((CategoryDao)subject).database;
                ((CategoryDao)subject).database.beginTransaction();
                try {
                    ((CategoryDao)subject).insertionAdapter.insert((ContentVersion) argument);
                    ((CategoryDao)subject).database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
            default -> {
                RoomDatabase database = ((EntryDao)subject).database;
                ((EntryDao)subject).database.beginTransaction();
                try {
                    ((EntryDao)subject).insertionAdapter.insert((ContentEntry) argument);
                    ((EntryDao)subject).database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Kind 8: subject is the Context whose database path is used, and argument is the WebSettings
     * to change. Storage is enabled, pinch zoom is allowed with the on-screen buttons hidden, and
     * content access is turned off. The method always returns TRUE.
     */
    private Boolean configureWebSettings() {
        String absolutePath = ((Context) subject).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
        WebSettings webSettings = (WebSettings) argument;
        webSettings.setDatabasePath(absolutePath);

        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // Text zoom is forced to 100 only when the AdsConfig flag is true; otherwise the setting
        // is left as the WebView had it.
        i7 textZoomFlag = n7.B0;
        AdsConfig config = AdsConfig.instance;
        if (((Boolean) config.flags.get(textZoomFlag)).booleanValue()) {
            webSettings.setTextZoom(100);
        }
        webSettings.setAllowContentAccess(false);
        return Boolean.TRUE;
    }

    /**
     * Argument is the preferred context and may be null; subject is the fallback and also supplies
     * the WebSettings default. source is 0 for the argument's store and 1 for the local cache.
     */
    private String readUserAgent() {
        int source;
        SharedPreferences sharedPreferences;
        Context context = (Context) argument;
        Context fallbackContext = (Context) subject;
        if (context != null) {
            AdsLog.debug("Attempting to read user agent from Google Play Services.");
            sharedPreferences = context.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
            source = 0;
        } else {
            AdsLog.debug("Attempting to read user agent from local cache.");
            sharedPreferences = fallbackContext.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
            source = 1;
        }
        // A missing key and a stored empty string both fall through to WebSettings, through the
        // empty default and TextUtils.isEmpty.
        String userAgent = sharedPreferences.getString("user_agent", "");
        if (TextUtils.isEmpty(userAgent)) {
            AdsLog.debug("Reading user agent from WebSettings");
            userAgent = WebSettings.getDefaultUserAgent(fallbackContext);
            // Only the local cache (source 1) is written back. With a non-null argument, an empty
            // store is therefore read from WebSettings on every call.
            if (source != 0) {
                sharedPreferences.edit().putString("user_agent", userAgent).apply();
                AdsLog.debug("Persisting user agent.");
            }
        }
        return userAgent;
    }

    /**
     * Kind 2 maps each game_content row through ContentDao.readEntity. Any other kind, such as 6,
     * collects column 0 of each row as a String from an EntryDao query. The list is presized from
     * getCount, and a query with no rows gives an empty list rather than null.
     */
    public final ArrayList queryList() {
        ArrayList arrayList;
        switch (kind) {
            case 2 -> {
                Cursor cursor = DBUtil.query(((ContentDao)subject).database, (SupportSQLiteQuery) argument, false, null);
                try {
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(ContentDao.readEntity((ContentDao)subject,cursor));
                    }
                } finally {
                    cursor.close();
                }
            }
            default -> {
                RoomDatabase database = ((EntryDao) subject).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
        return arrayList;
    }

    /**
     * Kind 15 acts on a Boolean choice about cached crash reports. false deletes the report files
     * and returns an already finished task; true completes the approval source and chains the send
     * onto the callback's task. Other kinds hand the loaded settings to SettingsTaskHandler.
     */
    public final Task handleCrashReports() {
        switch (kind) {
            case 15 -> {
                Boolean sendReports = (Boolean) argument;
                Task result;
                if (!sendReports) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    TaskCallback callback = (TaskCallback) subject;
                    com.google.firebase.crashlytics.internal.common.a_2 controller = (com.google.firebase.crashlytics.internal.common.a_2) callback.subject;
                    ReportFileFilter filter = com.google.firebase.crashlytics.internal.common.a_2.r;
                    // Files in the controller's own directory are deleted only if they pass the
                    // filter; the reports, priority and native directories below are emptied
                    // without filtering.
                    for (File file : ReportDirectories.toList(((File) controller.g.b).listFiles(filter))) {
                        file.delete();
                    }
                    ReportDirectories directories = ((ReportCleaner) ((com.google.firebase.crashlytics.internal.common.a_2) callback.subject).m.b).directories;
                    ReportCleaner.deleteFiles(ReportDirectories.toList(directories.reportsDir.listFiles()));
                    ReportCleaner.deleteFiles(ReportDirectories.toList(directories.priorityReportsDir.listFiles()));
                    ReportCleaner.deleteFiles(ReportDirectories.toList(directories.nativeReportsDir.listFiles()));
                    ((com.google.firebase.crashlytics.internal.common.a_2) callback.subject).q.trySetResult(null);
                    // Tasks.forResult gives an already completed task, so the caller sees the
                    // deletion as finished once this returns.
                    result = Tasks.forResult(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    TaskCallback callback = (TaskCallback) subject;
                    DataCollectionState collectionState = ((com.google.firebase.crashlytics.internal.common.a_2) callback.subject).b;
                    if (!sendReports) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource) collectionState.approvalSource).trySetResult(null);
                    Executor executor = ((com.google.firebase.crashlytics.internal.common.a_2) callback.subject).e_3.E;
                    // onSuccessTask runs the kind 3 TaskCallback on the controller's executor
                    // after callback.task succeeds, and the returned task finishes with the task
                    // that callback produces. If callback.task fails, the returned task fails
                    // without running the callback.
                    result = ((Task) callback.task).onSuccessTask(executor, new TaskCallback(this, 3, executor));
                }
                return result;
            }
            default -> {
                return SettingsTaskHandler.onSettingsLoaded((SettingsTaskHandler) subject,
                        (com.google.firebase.crashlytics.internal.settings.a_2) argument);
            }
        }
    }
/**
 * Each branch returns its own kind of result: Unit.INSTANCE for writes, a row object or null for
 * single reads, a list for batch reads, and null for kinds 14 and 16.
 */
@Override
   public final Object call(){
        switch (kind) {
           case 0 -> {
               performWrite();
               return Unit.INSTANCE;
           }
           case 1 -> {
               RoomDatabase database = ((ContentDao)subject).database;
               RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
               Cursor cursor = DBUtil.query(database, query, false, null);
               GameContent content;
               try {
                   // getColumnIndexOrThrow fails at once if game_content lacks any expected
                   // column, unlike readEntity, which tolerates missing ones. Every index is
                   // resolved before the cursor moves.
                   int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                   int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                   int imageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
                   int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                   int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                   int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                   int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
                   int parameter0Index = CursorUtil.getColumnIndexOrThrow(cursor, "parameter0");
                   int parameter1Index = CursorUtil.getColumnIndexOrThrow(cursor, "parameter1");
                   int parameter2Index = CursorUtil.getColumnIndexOrThrow(cursor, "parameter2");
                   int parameter3Index = CursorUtil.getColumnIndexOrThrow(cursor, "parameter3");
                   int parameter4Index = CursorUtil.getColumnIndexOrThrow(cursor, "parameter4");
                   int parameter5Index = CursorUtil.getColumnIndexOrThrow(cursor, "parameter5");
                   int parameter6Index = CursorUtil.getColumnIndexOrThrow(cursor, "parameter6");
                   int parameter7Index = CursorUtil.getColumnIndexOrThrow(cursor, "parameter7");
                   int parameter8Index = CursorUtil.getColumnIndexOrThrow(cursor, "parameter8");
                   int parameter9Index = CursorUtil.getColumnIndexOrThrow(cursor, "parameter9");
                   // Only the first row is read. No match, such as an unknown id, returns null
                   // rather than throwing.
                   if (cursor.moveToFirst()) {
                       String id = cursor.getString(idIndex);
                       String category = cursor.getString(categoryIndex);
                       String imageName = cursor.getString(imageNameIndex);
                       String title = cursor.getString(titleIndex);
                       String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                       long lastModified = cursor.getLong(lastModifiedIndex);
                       boolean premium = cursor.getInt(premiumIndex) != 0;
                       String parameter0 = cursor.isNull(parameter0Index) ? null : cursor.getString(parameter0Index);
                       String parameter1 = cursor.isNull(parameter1Index) ? null : cursor.getString(parameter1Index);
                       String parameter2 = cursor.isNull(parameter2Index) ? null : cursor.getString(parameter2Index);
                       String parameter3 = cursor.isNull(parameter3Index) ? null : cursor.getString(parameter3Index);
                       String parameter4 = cursor.isNull(parameter4Index) ? null : cursor.getString(parameter4Index);
                       String parameter5 = cursor.isNull(parameter5Index) ? null : cursor.getString(parameter5Index);
                       String parameter6 = cursor.isNull(parameter6Index) ? null : cursor.getString(parameter6Index);
                       String parameter7 = cursor.isNull(parameter7Index) ? null : cursor.getString(parameter7Index);
                       String parameter8 = cursor.isNull(parameter8Index) ? null : cursor.getString(parameter8Index);
                       String parameter9 = cursor.isNull(parameter9Index) ? null : cursor.getString(parameter9Index);
                       content = new GameContent(id, category, imageName, title, description, lastModified, premium,
                               parameter0, parameter1, parameter2, parameter3, parameter4, parameter5,
                               parameter6, parameter7, parameter8, parameter9);
                   } else {
                       content = null;
                   }
               } finally {
                   cursor.close();
                   // Releasing the query returns it to Room's shared pool, so the query from
                   // getCardContent must not be used again afterwards.
                   query.release();
               }
               return content;
           }
           case 2 -> {
               return queryList();
           }
           case 3 -> {
               performWrite();
               return Unit.INSTANCE;
           }

           // Same shape for content_version: the first matching row becomes a ContentVersion, or
           // null if there is none. The constructor takes timestamp before categoryName, unlike
           // the column order read here. The return inside try still runs the finally, so the
           // cursor closes and the query is released after the object is built.
           case 4 -> {
               RoomDatabase database = ((CategoryDao)this.subject).database;
               RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
               Cursor cursor = DBUtil.query(database, query, false, null);

               try {
                   int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                   int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                   int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
                   if (cursor.moveToFirst()) {
                       String categoryName = cursor.getString(categoryNameIndex);
                       long timestamp = cursor.getLong(timestampIndex);
                       boolean premium;
                       if (cursor.getInt(premiumIndex) != 0) {
                           premium = true;
                       } else {
                           premium = false;
                       }

                       return new ContentVersion(timestamp, categoryName, premium);
                   } else {
                       return null;
                   }
               } finally {
                   cursor.close();
                   query.release();
               }
           }
           // Both kinds return null; kind 14 only runs the Runnable argument on the calling
           // thread.
           case 14, 16 -> {
               if (kind == 14) {


                   ((Runnable) argument).run();

               } else {


                   com.google.firebase.crashlytics.internal.common.a_2.a((com.google.firebase.crashlytics.internal.common.a_2) subject,
                           (String) argument, Boolean.FALSE);

               }
               return null;
           }

           // Handled by performWrite's default branch, so subject must be an EntryDao and argument
           // a ContentEntry.
           case 5 -> {
               performWrite();
               return Unit.INSTANCE;
           }

           // Handled by queryList's default branch: an EntryDao query whose first column is
           // returned as strings.
           case 6 -> {
               return queryList();
           }
           case 7 -> {
               return this.readUserAgent();
           }

           case 8 -> {
               return this.configureWebSettings();
           }

           // The roles are swapped here: argument is the signal source, and subject is the String
           // it is asked about.
           case 9 -> {
               return ((ClickSignalsSource) argument).getClickSignals((String) subject);
           }
           case 10 -> {
               // subject carries the request values, and the requester supplies its own context to
               // the call.
               SignalsRequester requester = (SignalsRequester) argument;
               zzccx request = (zzccx) subject;
               return requester.requestSignals(requester.context, request.E, request.F, request.G, request.H);
           }


           // Kinds 11 and 12 both call manager.Z() before reading from the manager.
           case 11 -> {
               ((MeasurementService) subject).manager.Z();
               return new zzal(((MeasurementService) subject).manager.f(((zzn) argument).E));
           }
           case 12 -> {
               ((MeasurementService) subject).manager.Z();
               MeasurementStore store = (MeasurementStore) ((MeasurementService) subject).manager.c;
               com.google.android.gms.measurement.internal.b_2.l(store);

               return store.loadData((String) argument);
           }
           // Returns the app instance id only when analytics storage is granted both by the stored
           // consent for the app id and by the consent string parsed from the argument. Otherwise
           // it logs and returns null. checkNotEmpty throws first if the app id is null or empty.
           case 13 -> {
               com.google.android.gms.measurement.internal.b_2 service = (com.google.android.gms.measurement.internal.b_2) subject;
               zzn app = (zzn) argument;
               String appId = app.E;
               Preconditions.checkNotEmpty(appId);
               ConsentState consent = service.H(appId);
               zzis$zza analyticsStorage = zzis$zza.ANALYTICS_STORAGE;
               Object instanceId = null;
               if (consent.isGranted(analyticsStorage) && ConsentState.parse(app.Z, 100).isGranted(analyticsStorage)) {
                   instanceId = service.e(app).g();
               } else {
                   service.j().n.c("Analytics storage consent denied. Returning null app instance id");
               }
               return instanceId;
           }

           // Kind 15 and any other unlisted kind land here; handleCrashReports then separates 15
           // from all the rest.
           default -> {

               return handleCrashReports();
           }
       }
   }
}
