/*
 * Layout params for children of a CoordinatorLayout. They hold margins plus gravity, anchor,
 * keyline, inset edges, scroll flags and an optional Behavior. The attribute constructor reads
 * these values from XML. When layout_behavior is present, it expands the name to a full class name
 * and loads the class. It then creates the Behavior through the class's public (Context,
 * AttributeSet) constructor and caches that constructor per thread.
 */
package layout.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;

import com.dorridex.matcher.R;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int offsetX;
    public int offsetY;
    public View anchorView;
    public View anchorChild;
    public boolean blockedInteraction;
    public boolean acceptedTouchScroll;
    public boolean acceptedNonTouchScroll;
    public boolean changedAfterScroll;
    /**
     * Set to whether layout_behavior is present at all, so it is true even when the name is empty
     * and behavior stays null.
     */
    public boolean behaviorResolved = false;
    public int gravity = 0;
    public int anchorGravity = 0;
    /**
     * A value of -1 means no keyline.
     */
    public int keyline = -1;
    /**
     * A value of -1 means no anchor, and it is also the default read when layout_anchor is absent.
     */
    public int anchorId = -1;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;
    public final Rect childRect = new Rect();
    public Behavior behavior;
    // Behavior constructors by class name, per thread (the layout keeps its own cache to itself).
    static final ThreadLocal sConstructors = new ThreadLocal();

    /**
     * Both dimensions are WRAP_CONTENT.
     */
    public CoordinatorLayoutParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams source) {
        super(source);
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Behavior resolved;
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CoordinatorLayout_Layout);
        this.gravity = attributes.getInteger(R.styleable.CoordinatorLayout_Layout_android_layout_gravity, 0);
        this.anchorId = attributes.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, -1);
        this.anchorGravity = attributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        this.keyline = attributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        this.insetEdge = attributes.getInt(R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        this.dodgeInsetEdges = attributes.getInt(R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        this.behaviorResolved = attributes.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior);
        if (this.behaviorResolved) {
            String behaviorName = attributes.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
            // An empty name leaves behavior null instead of failing.
            if (TextUtils.isEmpty(behaviorName)) {
                resolved = null;
            } else {
                // A leading dot means the app package; a bare class name means the widget package.
                if (behaviorName.startsWith(".")) {
                    // For example, .SwipeBehavior in an app whose package name is p becomes
                    // p.SwipeBehavior.
                    behaviorName = context.getPackageName() + behaviorName;
                } else if (behaviorName.indexOf('.') < 0) {
                    // Here CoordinatorLayout's own package name is prepended. A name that already
                    // has a dot, such as x.y.Z, is used unchanged.
                    String widgetPackage = CoordinatorLayout.class.getPackage().getName();
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        behaviorName = widgetPackage + '.' + behaviorName;
                    }
                }
                try {
                    // The map is created on first use in each thread. Being per thread, the
                    // get-then-put pair below needs no lock.
                    Map map = (Map) sConstructors.get();
                    if (map == null) {
                        map = new HashMap();
                        sConstructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(behaviorName);
                    if (constructor == null) {
                        // Passing false loads the class without initializing it, and newInstance
                        // triggers initialization later. getConstructor finds only a public
                        // two-argument constructor, and if none exists the catch below is reached.
                        Constructor<?> declaredConstructor = Class.forName(behaviorName, false, context.getClassLoader()).getConstructor(Context.class, AttributeSet.class);
                        declaredConstructor.setAccessible(true);
                        // The constructor is cached under the expanded name, so .X and its full
                        // name share one entry.
                        map.put(behaviorName, declaredConstructor);
                        constructor = declaredConstructor;
                    }
                    resolved = (Behavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // A missing class, a missing constructor or an exception thrown inside the
                    // constructor all end here. The RuntimeException names the class, and
                    // inflation of these params fails.
                    throw new RuntimeException("Could not inflate Behavior subclass " + behaviorName, e);
                }
            }
            this.behavior = resolved;
        }
        // The attributes are recycled before the Behavior callback, and they must not be read
        // after this point.
        attributes.recycle();
        Behavior behavior = this.behavior;
        if (behavior != null) {
            // The Behavior receives a new CoordinatorLayout.LayoutParams built from this object,
            // not this object itself.
            behavior.onAttachedToLayoutParams(new CoordinatorLayout.LayoutParams(this));
        }
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    // Returns the stored scroll flag for input type 0 or 1; false for any other type.
    public final boolean isScrollAccepted(int type) {
        if (type != ViewCompat.TYPE_TOUCH) {
            if (type != ViewCompat.TYPE_NON_TOUCH) {
                return false;
            }
            return acceptedNonTouchScroll;
        }
        return acceptedTouchScroll;
    }
}
