package app.navigation;

import android.view.View;

import androidx.fragment.app.Fragment;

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
                Fragment matchesListFragment = fragment;

                Intrinsics.checkNotNullParameter(matchesListFragment, "this$0");
                // requireActivity throws if the fragment is detached when the click arrives.
                matchesListFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
            default -> {
                Fragment matchesListFragment2;
                matchesListFragment2 = fragment;
                Intrinsics.checkNotNullParameter(matchesListFragment2, "this$0");
                // Same detached-fragment rule as above; the finish closes the whole activity, not
                // just this fragment.
                matchesListFragment2.requireActivity().finish();
            }
        }
    }
}
