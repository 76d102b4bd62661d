/*
 * A click listener shared by controls of MatchesListFragment, where the integer kind chosen at
 * construction selects the action performed in onClick.
 */
package app.navigation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dorridex.matcher.ui.common.matches.MatchesListFragment;

/**
 * kind 0 presses back through the activity's back dispatcher; any other kind finishes the hosting
 * activity.
 */
public final class MatchesClickListener implements View.OnClickListener {

    public final int kind;
    public final MatchesListFragment fragment;

    public MatchesClickListener(MatchesListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Going through the dispatcher gives registered back callbacks the first chance to
                // handle the press before the default back behavior runs.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
            default -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                fragment.requireActivity().finish();
            }
        }
    }
}
