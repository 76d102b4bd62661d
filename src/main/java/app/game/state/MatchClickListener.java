/*
 * Click listener for the match screen's buttons. Each click leaves the screen by popping the
 * navigation back stack, and the index chosen at construction decides whether the shared game view
 * model is told first.
 */
package app.game.state;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dorridex.matcher.ui.game.ActiveGameSharedViewModel;
import com.dorridex.matcher.ui.game.ingame.MatchFragment;

/**
 * index 0 ends the game for everyone on the shared view model before popBackStack(). Every other
 * index only calls popBackStack().
 */
public final class MatchClickListener implements View.OnClickListener {
    public final int index;
    public final MatchFragment fragment;

    public MatchClickListener(MatchFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        MatchFragment fragment = this.fragment;
        switch (index) {
            // The default label is listed first, but index 0 still reaches its own case, because a
            // switch matches labels regardless of their order.
            default:
                // Throws NullPointerException if the listener holds a null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The shared view model is read and called before the pop, so its action runs
                // before this fragment leaves the back stack.
                ActiveGameSharedViewModel sharedViewModel = fragment.sharedViewModel.getValue();
                sharedViewModel.onActionButtonClicked();
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
        }
    }
}
