/*
 * One callback class covers many unrelated paths through two untyped slots, first and second. Each
 * interface method casts them to what it needs, and a(), execute() and create() also branch on
 * kind, so callers must pair the slots with the kind their method expects. a() either runs
 * least-recently-used garbage collection with per-phase timing logs, or applies a batch result's
 * per-mutation results to cached documents and returns recomputed views. The other methods filter
 * documents, record sent or dropped events, grant an ad reward, fan an event out to two handlers,
 * end a cancelled animator, build library components and wrap a task result.
 */
package g0;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;
import android.util.Log;
import android.util.SparseArray;

import com.dorridex.matcher.ui.game.ActiveGameActivity;
import com.dorridex.matcher.ui.game.RewardedAdLoader;
import androidx.core.os.CancellationSignal;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.functions.FunctionsRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l.q1_2;

import l5.g0_2;

// Shared callback whose behaviour is selected by kind
public final class MultiTask implements CancellationSignal.OnCancelListener, OnUserEarnedRewardListener, SynchronizationGuard.CriticalSection, EventHandler, E4.p_2, E4.n_2, Continuation, ComponentFactory
{
    /**
     * Read only by a() (6 or other), execute() (3 or other) and create() (0, 1 or other).
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTask(Object first, int kind, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a()
    {
        z4.i_2 store = (z4.i_2) this.first;
        Object argument = this.second;
        switch (this.kind)
        {
            case 6:
            {
                z4.o_2 collector = (z4.o_2) argument;
                SparseArray activeTargets = store.j;
                com.google.android.gms.internal.ads.S_2 params = collector.b;
                // A threshold of -1 returns a new z4.m_2 at once. So does a cache size below the
                // threshold, for example 900 against 1000.
                if (params.a == -1L)
                {
                    M3.a_2.m("LruGarbageCollector", "Garbage collection skipped; disabled");
                    return new z4.m_2();
                }
                z4.k_2 delegate = collector.a;
                final long cacheSize = delegate.h();
                long threshold = params.a;
                if (cacheSize < threshold)
                {
                    M3.a_2.m("LruGarbageCollector", "Garbage collection skipped; Cache size " + cacheSize + " is lower than threshold " + threshold);
                    return new z4.m_2();
                }
                final long startTime = System.currentTimeMillis();
                // The count is 10 percent of delegate.a(), truncated. For example, 25,000 gives
                // 2,500, which is capped to 1000, while 9 gives (int) 0.9, which is 0.
                final int requested = (int) (10 / 100.0F * delegate.a());
                int count = requested;
                if (requested > 1000) {
                    M3.a_2.m("LruGarbageCollector", "Capping sequence numbers to collect down to the maximum of 1000 from " + requested);
                    count = 1000;
                }
                final long countedTargetsTime = System.currentTimeMillis();
                long upperBound;
                // With a count of 0, no sequence numbers are gathered and -1 goes to both removal
                // calls. Otherwise a buffer sized to the count is passed to delegate.i and
                // delegate.d through z4.l_2 wrappers, and the bound is read from it with peek.
                if (count == 0) {
                    upperBound = -1L;
                }
                else {
                    final z4.n_2 buffer = new z4.n_2(count);
                    delegate.i(new z4.l_2(buffer, 0));
                    delegate.d(new z4.l_2(buffer, 1));
                    upperBound = buffer.a.peek();
                }
                // The timestamps taken between phases yield each logged duration, plus the total
                // measured from startTime.
                final long foundUpperBoundTime = System.currentTimeMillis();
                final int removedTargets = delegate.b(upperBound, activeTargets);
                final long removedTargetsTime = System.currentTimeMillis();
                final int removedDocuments = delegate.c(upperBound);
                final long removedDocumentsTime = System.currentTimeMillis();
                StringBuilder builder = new StringBuilder("LRU Garbage Collection:\n\tCounted targets in "
                        + (countedTargetsTime - startTime) + "ms\n");
                M3.a_2.m("LruGarbageCollector",
                        new StringBuilder(new StringBuilder(new StringBuilder(builder.append("\tDetermined least recently used " + count
                        + " sequence numbers in " + (foundUpperBoundTime - countedTargetsTime) + "ms\n")
                        .toString())
                        .append("\tRemoved " + removedTargets + " targets in "
                        + (removedTargetsTime - foundUpperBoundTime) + "ms\n").toString())
                        .append("\tRemoved " + removedDocuments + " documents in "
                        + (removedDocumentsTime - removedTargetsTime) + "ms\n").toString())
                        .append("Total Duration: " + (removedDocumentsTime - startTime) + "ms")
                        .toString());
                return new z4.m_2();
            }
            default:
            {
                // The batch result is first given to store.c.e with its d field. Then each key in
                // the batch is checked against the version reported for it in e_3.
                o.g_2 batchResult = (o.g_2) argument;
                store.getClass();
                B4.i_2 batch = batchResult.a_3;
                store.c.e(batch, batchResult.d);
                for (A4.i_2 key : batch.b()) {
                    final z4.A_2 documentCache = store.e;
                    com.google.firebase.firestore.model.a_2 document = documentCache.e(key);
                    A4.o_2 version = (A4.o_2) batchResult.e_3.g(key);
                    O3.b_2.p(version != null, "docVersions should contain every doc in the write.");
                    // Only a document whose d compares below that version is updated: b is called
                    // on each batch mutation whose key equals document.b, with the result at the
                    // same index. This needs equal list lengths, for example 3 mutations and 3
                    // results.
                    if (document.d.a(version) < 0)
                    {
                        final List mutations = batch.d;
                        final int size = mutations.size();
                        final List results = (List) batchResult.c;
                        O3.b_2.p(results.size() == size, "Mismatch between mutations length (%d) and results length (%d)", size, results.size());
                        for (int i = 0; i < size; ++i) {
                            final B4.h_2 mutation = (B4.h_2) mutations.get(i);
                            if (mutation.a.equals(document.b)) {
                                mutation.b(document, (B4.j_2) results.get(i));
                            }
                        }
                        // The document is written back through documentCache.p with batchResult.b
                        // only when its i() is true.
                        if (document.i()) {
                            documentCache.p(document, batchResult.b);
                        }
                    }
                }
                store.c.a(batch);
                store.c.b();
                store.d.u(batch.a);
                z4.g_2 localDocuments = store.f;
                HashSet changedKeys = new HashSet<>();
                // Results and batch mutations are paired by index, so a non-empty b in result 2
                // adds mutation 2's key. Those keys' documents are reloaded and passed to g before
                // the views for the whole batch are returned.
                for (int i = 0; i < ((List) batchResult.c).size(); ++i) {
                    if (!((B4.j_2) ((List) batchResult.c).get(i)).b.isEmpty()) {
                        changedKeys.add(batch.d.get(i).a);
                    }
                }
                localDocuments.g(localDocuments.a.y(changedKeys));
                return store.f.b(batch.b());
            }
        }
    }

    @Override
    public Object apply(Object input)
    {
        x4.u_2 query = (x4.u_2) this.first;
        Set set = (Set) this.second;
        com.google.firebase.firestore.model.a_2 document = (com.google.firebase.firestore.model.a_2) input;
        // A document passes if the query matches it or, failing that, if its key b is in the set.
        // A listed key is therefore kept even when the query rejects the document.
        boolean matches = query.g(document);
        boolean result;
        if (matches) {
            result = true;
        }
        else {
            result = set.contains(document.b);
        }
        return result;
    }

    @Override
    public Object execute()
    {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.first;
        Object argument = this.second;
        switch (this.kind)
        {
            // This branch is listed first but handles every kind except 3. Each backend's dropped
            // count, an Integer widened to long, is recorded under the INVALID_PAYLOD reason.
            default:
            {
                Map droppedCounts = (Map) argument;
                for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet())
                {
                    long count = ((Integer) entry.getValue()).intValue();
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String backendName = (String) entry.getKey();
                    eventStore.recordLogEventDropped(count, reason, backendName);
                }
                return null;
            }
            case 3:
            {
                Iterable eventIds = (Iterable) argument;
                eventStore.getClass();
                // An empty iterable skips recordSuccess, so the store is not called when there are
                // no event ids.
                if (eventIds.iterator().hasNext())
                {
                    eventStore.recordSuccess(eventIds);
                }
                return null;
            }
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem reward)
    {
        // The activity, the Kotlin callback and the reward are passed unchanged to the loader.
        RewardedAdLoader.grantAdditionalReward((ActiveGameActivity) this.first, (Function0) this.second, reward);
    }

    @Override
    public void handle(Event event)
    {
        EventHandler firstHandler = (EventHandler) this.first;
        EventHandler secondHandler = (EventHandler) this.second;
        // The first handler always runs before the second, and an exception from the first keeps
        // the event from the second.
        firstHandler.handle(event);
        secondHandler.handle(event);
    }

    @Override
    public void onCancel()
    {
        Animator animator = (Animator) this.first;
        Object operation = this.second;
        // The operation is checked before end(), so a null operation leaves the animator running.
        // Animator.end() moves the animator to its final values.
        Intrinsics.checkNotNullParameter(operation, "$operation");
        animator.end();
        if (Log.isLoggable("FragmentManager", Log.VERBOSE))
        {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public Object create(ComponentContainer container)
    {
        final Object secondValue = this.second;
        final Object firstValue = this.first;
        switch (this.kind)
        {
            case 0:
                return FunctionsRegistrar.a((Qualified) firstValue, (Qualified) secondValue, container);
            case 1:
            {
                final String name = (String) firstValue;
                final LibraryVersionComponent.VersionExtractor extractor = (LibraryVersionComponent.VersionExtractor) secondValue;
                final Context context = container.get(Context.class);
                final String defaultValue = "";
                // Every branch of this inner switch returns, so kind 1 never falls through to the
                // tracing branch. The extractor's E field picks which app fact becomes the version
                // string.
                switch (((L.a_2) extractor).E) {
                    default: {
                        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        String installer = defaultValue;
                        // A missing installer gives the empty string; otherwise spaces and slashes
                        // become underscores, so "a b/c" gives "a_b_c".
                        if (installerPackageName != null) {
                            installer = installerPackageName.replace(' ', '_').replace('/', '_');
                        }
                        return LibraryVersionComponent.create(name, installer).getFactory().create(container);
                    }
                    case 13: {
                        // A null ApplicationInfo leaves the SDK string empty instead of failing,
                        // here and in case 14.
                        final ApplicationInfo applicationInfo = context.getApplicationInfo();
                        String targetSdk = defaultValue;
                        if (applicationInfo != null) {
                            targetSdk = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        return LibraryVersionComponent.create(name, targetSdk).getFactory().create(container);
                    }
                    case 14: {
                        final ApplicationInfo applicationInfo = context.getApplicationInfo();
                        String minSdk = defaultValue;
                        if (applicationInfo != null) {
                            minSdk = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        return LibraryVersionComponent.create(name, minSdk).getFactory().create(container);
                    }
                    case 15: {
                        // Features are tested in a fixed order, so a device reporting both the
                        // television and watch features gets "tv". A device with none of the four
                        // gets the empty string.
                        String deviceType = "tv";
                        if (!context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                deviceType = "watch";
                            }
                            else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                deviceType = "auto";
                            }
                            else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                deviceType = "embedded";
                            }
                            else {
                                deviceType = "";
                            }
                        }
                        return LibraryVersionComponent.create(name, deviceType).getFactory().create(container);
                    }
                }
            }
            default:
            {
                final String sectionName = (String) firstValue;
                final Component component = (Component) secondValue;
                try {
                    // The section named by first opens before the factory runs and closes in
                    // finally, so it ends even when the factory throws.
                    Trace.beginSection(sectionName);
                    return component.getFactory().create(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public Object then(Task task)
    {
        q1_2 holder = (q1_2) this.first;
        g0_2 request = (g0_2) this.second;
        // Task.getResult throws when the task failed, so a failed task makes then() throw instead
        // of returning a task.
        holder.getClass();
        // The task's result goes through o with the request and holder.H before being handed to
        // Tasks.forResult.
        return Tasks.forResult(((l5.V_2) task.getResult()).o(request, (l5.d_2) holder.H));
    }
}
