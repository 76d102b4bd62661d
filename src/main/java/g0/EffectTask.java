/*
 * One callback class serves several unrelated asynchronous paths through four untyped slots and a
 * kind. Each interface method casts the slots to the types its path needs, so the constructor's
 * argument order must match the method that will be invoked. a() reads the documents for a key
 * set, derives base mutations from field transforms, creates a batch and saves per-document
 * overlays under the batch id. The other methods load client metrics, deliver a user change, clean
 * up a cancelled fragment animation, and turn a finished context task into a request to a function
 * URL.
 */
package g0;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.core.os.CancellationSignal;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.google.firestore.v1.Value;

import kotlin.jvm.internal.Intrinsics;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

// Shared callback whose behaviour is selected by kind
public final class EffectTask implements CancellationSignal.OnCancelListener, Function, E4.o_2, E4.p_2, Continuation
{
    /**
     * Only then() reads kind: 4 means second already holds a URL, and any other value means it
     * holds a function name.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public EffectTask(Object first, Object second, Object third, Object fourth, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object a()
    {
        z4.i_2 store = (z4.i_2) this.first;
        Set documentKeys = (Set) this.second;
        List mutations = (List) this.third;
        Timestamp timestamp = (Timestamp) this.fourth;
        // The returned map is keyed by document key, and its key set drives both the overlay
        // lookup and the view building below.
        HashMap documents = store.e.y(documentKeys);
        HashSet missingKeys = new HashSet<>();
        // Keys whose document reports i() as false are remembered so that their overlay mask is
        // forced to null further down.
        for (Map.Entry entry : (Set<Map.Entry>) documents.entrySet()) {
            if (!((com.google.firebase.firestore.model.a_2) entry.getValue()).i()) {
                missingKeys.add((A4.i_2) entry.getKey());
            }
        }
        z4.g_2 localDocuments = store.f;
        localDocuments.getClass();
        HashMap overlayMap = new HashMap<>();
        localDocuments.f(overlayMap, documents.keySet());
        HashMap views = localDocuments.a(documents, overlayMap, new HashSet<>());
        ArrayList baseMutations = new ArrayList<>();
        // Each transform reads the current value at its path from the base view and computes a new
        // one. Non-null results go into a lazily created value, so a mutation whose transforms all
        // return null adds no base mutation. For example, two transforms where only the second
        // computes a value give one base mutation covering just that path.
        for (B4.h_2 mutation : (List<B4.h_2>) mutations) {
            A4.g_2 baseDocument = ((z4.x_2) views.get(mutation.a)).a;
            A4.m_2 baseValue = null;
            for (B4.g_2 transform : mutation.c) {
                A4.l_2 path = transform.a;
                Value existing = ((com.google.firebase.firestore.model.a_2) baseDocument).f.f(path);
                Value computed = transform.b.b(existing);
                if (computed != null) {
                    if (baseValue == null) {
                        baseValue = new A4.m_2();
                    }
                    baseValue.g(transform.a, computed);
                }
            }
            if (baseValue != null) {
                B4.f_2 mask = A4.m_2.c(baseValue.b().getMapValue());
                // The mask lists the fields present in baseValue's map value, and the precondition
                // is built from null and Boolean.TRUE.
                B4.m_2 precondition = new B4.m_2(null, Boolean.TRUE);
                A4.i_2 key = mutation.a;
                baseMutations.add(new B4.l_2(key, baseValue, mask, precondition));
            }
        }
        B4.i_2 batch = store.c.c(timestamp, baseMutations, mutations);
        HashMap overlays = new HashMap<>();
        // Each touched document gets its mask from batch.a against its view. A null overlay from
        // B4.h_2.c is not stored, and documents whose i() is false are passed A4.o_2.F through b.
        for (A4.i_2 document : batch.b()) {
            com.google.firebase.firestore.model.a_2 mutableDocument = (com.google.firebase.firestore.model.a_2) ((z4.x_2) views.get(document)).a;
            B4.f_2 mask = batch.a(mutableDocument, ((z4.x_2) views.get(document)).b);
            if (missingKeys.contains(document)) {
                mask = null;
            }
            B4.h_2 overlay = B4.h_2.c(mutableDocument, mask);
            if (overlay != null) {
                overlays.put(document, overlay);
            }
            if (!mutableDocument.i()) {
                mutableDocument.b(A4.o_2.F);
            }
        }
        z4.a_2 overlayCache = store.d;
        int batchId = batch.a;
        overlayCache.d(batchId, overlays);
        // The id read from the batch keys the overlay save, and it is returned together with the
        // views.
        return z4.f_2.a(batchId, views);
    }

    @Override
    public final Object apply(final Object sqliteDB)
    {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.first;
        String query = (String) this.second;
        Map map = (Map) this.third;
        ClientMetrics.Builder collector = (ClientMetrics.Builder) this.fourth;
        SQLiteDatabase database = (SQLiteDatabase) sqliteDB;
        eventStore.getClass();
        return eventStore.loadClientMetrics();
    }

    @Override
    public final void c(final Object changedUser)
    {
        x4.o_2 client = (x4.o_2) this.first;
        AtomicBoolean initialized = (AtomicBoolean) this.second;
        TaskCompletionSource firstUser = (TaskCompletionSource) this.third;
        E4.f_2 asyncQueue = (E4.f_2) this.fourth;
        w4.e_2 user = (w4.e_2) changedUser;
        client.getClass();
        // compareAndSet lets only the first arrival fulfil firstUser. Every later one is posted
        // to the queue instead.
        if (initialized.compareAndSet(false, true)) {
            O3.b_2.p(!firstUser.getTask().isComplete(), "Already fulfilled first user task");
            firstUser.setResult(user);
        } else {
            asyncQueue.b(new h.K_2(client, 21, user));
        }
    }

    @Override
    public final void onCancel()
    {
        View view = (View) this.first;
        b0_2 controller = (b0_2) this.second;
        h.B_2 animationInfo = (AnimationEffect) this.third;
        Z_2 operation = (Z_2) this.fourth;
        // These checks run before any cleanup, so a null controller, animation info or operation
        // stops the cancel before the view is touched.
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
        Intrinsics.checkNotNullParameter(operation, "$operation");
        view.clearAnimation();
        controller.a.endViewTransition(view);
        animationInfo.b();
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
        }
    }

    @Override
    public final Object then(Task task)
    {
        final Object target = this.second;
        final Object options = this.fourth;
        Object data = this.third;
        F4.f_2 functions = (F4.f_2) this.first;
        switch (this.kind) {
            case 4: {
                URL url = (URL) target;
                F4.j_2 callOptions = (F4.j_2) options;
                functions.getClass();
                // A failed context task is passed on as a failed task with the same exception, and
                // no call is made. On success, the precomputed URL is used with the task's result.
                return !task.isSuccessful() ? Tasks.forException(task.getException()) : functions.a(url, data, (F4.k_2) task.getResult(), callOptions);
            }
            default: {
                String functionName = (String) target;
                F4.j_2 callOptions = (F4.j_2) options;
                functions.getClass();
                Task result;
                if (!task.isSuccessful()) {
                    result = Tasks.forException(task.getException());
                } else {
                    F4.k_2 context = (F4.k_2) task.getResult();
                    // The formatted address is always built, but functions.g replaces it when set.
                    // For example, g equal to "O" and name "f" give "O/f".
                    String defaultAddress = String.format(functions.h, functions.f, functions.e, functionName);
                    String origin = functions.g;
                    String address = origin != null ? origin + "/" + functionName : defaultAddress;
                    URL url;
                    try {
                        url = new URL(address);
                    } catch (MalformedURLException exception) {
                        // A malformed address surfaces as an IllegalStateException thrown from the
                        // continuation, which fails the task this continuation produces.
                        throw new IllegalStateException(exception);
                    }
                    result = functions.a(url, data, context, callOptions);
                }
                return result;
            }
        }
    }
}
