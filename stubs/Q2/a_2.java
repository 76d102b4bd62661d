// Stand-in for fragment's private toActivityTransitResId (served fragment 1.3.6; obfuscated as Q2.a_2.A):
// the animation resource that the platform's activity animation style gives for an attribute.
package Q2;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

public final class a_2 {
    private a_2() {
    }

    public static int A(Context context, int attrId) {
        TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[] {attrId});
        int resId = typedArray.getResourceId(0, View.NO_ID);
        typedArray.recycle();
        return resId;
    }
}
