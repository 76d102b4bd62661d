package app.navigation;

import android.view.View;

import androidx.fragment.app.Fragment;

import checks.Intrinsics;

import com.dorridex.matcher.ui.common.matches.MatchesListFragment;

/**
 * kind 0 runs the activity's l().b() call; any other kind finishes the hosting activity.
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
                int fragmentId = MatchesListFragment.ID;

                Intrinsics.requireParam("this$0", matchesListFragment);
                // requireActivity throws if the fragment is detached when the click arrives.
                matchesListFragment.requireActivity().l().b();
            }
            default -> {
                Fragment matchesListFragment2;
                int fragmentId2;
                matchesListFragment2 = fragment;
                fragmentId2 = MatchesListFragment.ID;
                Intrinsics.requireParam("this$0", matchesListFragment2);
                // Same detached-fragment rule as above; the finish closes the whole activity, not
                // just this fragment.
                matchesListFragment2.requireActivity().finish();
            }
        }
    }
}
