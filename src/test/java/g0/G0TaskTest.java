/*
 * Robolectric tests that run the g0 task classes on real values. The first test builds a one-field
 * patch write and runs it through EffectTask. It then acknowledges the write through MultiTask,
 * applies a MultiTask filter to the result, and drives two MultiTask runs with a scripted callback
 * object that records the bounds it is given. The second test runs an animation effect, a
 * transition runnable and the cancel paths of EffectTask and MultiTask against a single operation
 * object.
 */
package g0;

import static java.util.Collections.*;
import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.collection.ArrayMap;
import androidx.core.os.CancellationSignal;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.Timestamp;
import com.google.firestore.v1.Value;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class G0TaskTest {
    @Test
    public void firestoreTasksWriteAcknowledgeFilterAndCollect() {
        z4.i_2 store = new z4.i_2();
        A4.i_2 key = new A4.i_2("games/g1");
        A4.l_2 field = new A4.l_2("state");
        Value value = Value.getDefaultInstance();
        A4.m_2 data = new A4.m_2();
        // The data holds one field, "state", set to the default Value, and the mask names only
        // that field.
        data.g(field, value);
        // A patch with this precondition, whose update time and existence are both null, always
        // applies. It has no field transforms, so the acknowledgement below can carry an empty
        // list of transform values.
        B4.l_2 write = new B4.l_2(key, data, new B4.f_2(singleton(field)), new B4.m_2(null, null));
        // The result must be cast to z4.f_2, and its documents map must hold the key with "state"
        // equal to the written value. An overlay for the key must also be present.
        z4.f_2 local = (z4.f_2) new EffectTask(store, singleton(key), singletonList(write), Timestamp.now(), 0).a();
        assertEquals(value, ((com.google.firebase.firestore.model.a_2) local.documents.get(key)).f.f(field));
        assertTrue(store.d.overlays.containsKey(key));

        A4.o_2 v = new A4.o_2(new Timestamp(10, 0));
        // The acknowledgement is built from the first batch in store.c, at version 10 seconds,
        // with one write result and an empty byte string. It also maps the key to that same
        // version.
        new MultiTask(store, 0, new o.g_2(store.c.batches.get(0), v, singletonList(new B4.j_2(v, emptyList())),
                ByteString.EMPTY, new o4.d_2(singletonMap(key, v)))).a();
        // After the acknowledgement, no batch and no overlay may remain, yet the document read
        // back must still hold the value.
        assertTrue(store.c.batches.isEmpty() && store.d.overlays.isEmpty());
        assertEquals(value, store.e.e(key).f.f(field));
        // A MultiTask built around x4.u_2 with collection "games" and the pair state=value must
        // accept the acknowledged document.
        assertEquals(true, new MultiTask(new x4.u_2("games", singletonMap(field, value)), 0, emptySet()).apply(store.e.e(key)));

        List<Long> bounds = new ArrayList<>();
        // The scripted object returns 100 from h and 30 from a, feeds 5, 1 and 9 through i and 7
        // and 2 through d. In b and c it records each upper bound it receives and reports 1.
        z4.k_2 lru = new z4.k_2() {
            public long h() { return 100; }
            public long a() { return 30; }
            public void i(E4.o_2 c) { c.c(5L); c.c(1L); c.c(9L); }
            public void d(E4.o_2 c) { c.c(7L); c.c(2L); }
            public int b(long upper, android.util.SparseArray t) { return bounds.add(upper) ? 1 : 0; }
            public int c(long upper) { return bounds.add(upper) ? 1 : 0; }
        };
        new MultiTask(store, 6, new z4.o_2(lru, new com.google.android.gms.internal.ads.S_2(50))).a();
        new MultiTask(store, 6, new z4.o_2(lru, new com.google.android.gms.internal.ads.S_2(-1))).a();
        // Across both runs, the recorded upper bounds must be exactly 5 and 5, in that order.
        assertEquals(List.of(5L, 5L), bounds);
    }

    @Test
    public void effectsAndTransitionsRun() {
        Context context = ApplicationProvider.getApplicationContext();
        androidx.fragment.app.c_2 fragment = new androidx.fragment.app.c_2();
        fragment.m0_3 = new s_2();
        fragment.m0_3.f = 4099;
        // The operation targets the visible state, and the effect built for it must yield a
        // non-null animator.
        Z_2 op = new Z_2(Z_2.State.VISIBLE, fragment);
        AnimationEffect effect = new AnimationEffect(op, new CancellationSignal(), false);
        assertNotNull(effect.getAnimation(context).animator);
        op.markStartedSpecialEffect(effect.signal);
        // Cancelling the EffectTask must mark the operation complete.
        new EffectTask(new View(context), new b0_2(new FrameLayout(context)), effect, op, 0).onCancel();
        assertTrue(op.isComplete);
        new TransitionRunnable(op, op, false, new ArrayMap()).run();
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.start();
        // Cancelling the MultiTask that wraps the running animator must leave it stopped.
        new MultiTask(animator, 0, op).onCancel();
        assertFalse(animator.isRunning());
    }
}
