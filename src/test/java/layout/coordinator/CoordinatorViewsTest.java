/*
 * Robolectric tests of the layout.coordinator classes on real views. Recorder is a
 * CoordinatorLayout behavior created from a layout_behavior attribute, and it logs every attach
 * and dependency-change callback into a shared list. SizeRequest is a Glide request that only
 * records the size handed to it. A single test runs, in order, the parsing of layout params, the
 * pre-draw and hierarchy listeners, Glide size delivery, the view comparator and copying of window
 * insets, each checked by its outcome.
 */
package layout.coordinator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.dorridex.matcher.R;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoordinatorViewsTest {
  /** Depends on every view without a behavior, and records what the layout tells it. */
  public static class Recorder extends CoordinatorLayout.Behavior<View> {
    /**
     * This is an ordered log: one "attached" entry per attach call and one "changed" entry per
     * dependency change, compared as a whole list by the test.
     */
    final List<String> events = new ArrayList<>();

    /**
     * The attribute set names this class, so it must be constructible from a context and
     * attributes; the parsed params are expected to hold such an instance.
     */
    public Recorder(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    @Override
    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams params) {
      events.add("attached");
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
      // Every child of a CoordinatorLayout carries its layout params, so the cast holds. In the
      // test, the anchor has no behavior and is therefore a dependency, while the dependent view
      // has one and is not.
      return ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).getBehavior() == null;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
      events.add("changed");
      // Returning false tells the layout that the behavior did not move the child.
      return false;
    }
  }

  /** A Glide request that waits for its target's size. */
  static class SizeRequest implements Request, SizeReadyCallback {
    /**
     * Holds the size as "widthxheight", for example "40x30", and stays null until a size arrives.
     */
    String size;

    @Override public void onSizeReady(int width, int height) { size = width + "x" + height; }
    @Override public void begin() {}
    @Override public void clear() {}
    @Override public void pause() {}
    @Override public boolean isRunning() { return true; }
    @Override public boolean isComplete() { return false; }
    @Override public boolean isCleared() { return false; }
    @Override public boolean isAnyResourceSet() { return false; }
    /**
     * A request is equivalent only to itself.
     */
    @Override public boolean isEquivalentTo(Request other) { return other == this; }
  }

  @Test
  public void paramsListenersComparatorAndInsetsWorkOnRealViews() {
    Context context = RuntimeEnvironment.getApplication();
    // The attributes give a 10 by 20 pixel size, keyline 3 and the Recorder class as the behavior.
    // No anchor is given, so anchorId stays -1.
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(android.R.attr.layout_width, "10px")
        .addAttribute(android.R.attr.layout_height, "20px")
        .addAttribute(R.attr.layout_keyline, "3")
        .addAttribute(R.attr.layout_behavior, Recorder.class.getName())
        .build();
    CoordinatorLayoutParams params = new CoordinatorLayoutParams(context, attrs);
    Recorder behavior = (Recorder) params.behavior;
    assertEquals(3, params.keyline);
    assertEquals(-1, params.anchorId);
    // Parsing alone must already have attached the behavior once.
    assertEquals(Arrays.asList("attached"), behavior.events);

    CoordinatorLayout layout = new CoordinatorLayout(context);
    View anchor = new View(context);
    View dependent = new View(context);
    CoordinatorLayout.LayoutParams dependentParams = new CoordinatorLayout.LayoutParams(10, 10);
    // Setting the behavior on a second params object attaches it again, which accounts for the
    // second "attached" entry.
    dependentParams.setBehavior(behavior);
    layout.addView(anchor, new CoordinatorLayout.LayoutParams(10, 10));
    layout.addView(dependent, dependentParams);
    // An exact 100 by 100 measure gives both children their sizes before the pre-draw pass runs.
    layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    assertTrue(new ViewTargetPreDrawListener(layout).onPreDraw());
    List<String> seen = new ArrayList<>();
    CoordinatorHierarchyListener hierarchy = new CoordinatorHierarchyListener(layout);
    // The test's own listener is set directly on the wrapper's field, and the wrapper must pass
    // each add and remove on to it.
    hierarchy.mOnHierarchyChangeListener = new ViewGroup.OnHierarchyChangeListener() {
      @Override public void onChildViewAdded(View parent, View child) { seen.add("added"); }
      @Override public void onChildViewRemoved(View parent, View child) { seen.add("removed"); }
    };
    hierarchy.onChildViewAdded(layout, anchor);
    layout.removeView(anchor);
    hierarchy.onChildViewRemoved(layout, anchor);
    // After the pre-draw pass and the hierarchy calls, the behavior must have been told of a
    // changed dependency twice.
    assertEquals(Arrays.asList("attached", "attached", "changed", "changed"), behavior.events);
    assertEquals(Arrays.asList("added", "removed"), seen);

    ImageView image = new ImageView(context);
    // With no layout pass, the only size source is the layout params, 40 by 30.
    image.setLayoutParams(new ViewGroup.LayoutParams(40, 30));
    DrawableImageViewTarget target = new DrawableImageViewTarget(image);
    SizeRequest request = new SizeRequest();
    target.setRequest(request);
    // The pre-draw pass must deliver that size to the request set on the target, which is also the
    // size callback.
    assertTrue(new ViewTargetPreDrawListener(target).onPreDraw());
    assertEquals("40x30", request.size);

    // An elevation of 2 gives the anchor a Z of 2 against the dependent view's 0, and comparator
    // kind 0 must put the anchor first, in descending Z.
    anchor.setElevation(2f);
    List<Object> views = new ArrayList<>(Arrays.asList(dependent, anchor));
    views.sort(new ViewComparator(0));
    assertEquals(Arrays.asList(anchor, dependent), views);
    // Kind 3 must rank "abcdX" above "wxyzA" with a result of 1, even though "abcdX" sorts first
    // in plain string order.
    assertEquals(1, new ViewComparator(3).compare("abcdX", "wxyzA"));
    // Kind 5 must place an entry with a null key before one keyed "a".
    assertEquals(-1, new ViewComparator(5).compare(
        new SimpleEntry<String, Object>(null, 1), new SimpleEntry<>("a", 2)));

    WindowInsets.Builder builder = WindowInsetsBuilders.createBuilder();
    // Insets.of takes left, top, right and bottom, so the system window top is 2.
    WindowInsetsBuilders.setSystemWindowInsets(builder, Insets.of(1, 2, 3, 4));
    // A builder made from the built insets must keep the system top of 2 while a stable top of 5
    // is added.
    WindowInsets.Builder copy = WindowInsetsBuilders.createBuilder(builder.build());
    WindowInsetsBuilders.setStableInsets(copy, Insets.of(0, 5, 0, 0));
    WindowInsets insets = copy.build();
    assertEquals(2, insets.getSystemWindowInsetTop());
    assertEquals(5, insets.getStableInsetTop());
  }
}
