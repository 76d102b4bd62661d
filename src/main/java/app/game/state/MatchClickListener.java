package app.game.state;

import navigation.NavigationUtils;

import android.view.View;

import checks.Checks;

import com.dorridex.matcher.ui.game.ActiveGameSharedViewModel;
import com.dorridex.matcher.ui.game.ingame.MatchFragment;

/**
 * index 0 starts the game finish on the shared view model before calling n(). Every other index
 * only calls n().
 */
public final class MatchClickListener implements View.OnClickListener {
    public final int index;
    public final MatchFragment fragment;

    public MatchClickListener(MatchFragment fragment, int block) {
        this.index = block;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        int j = MatchFragment.STABLE_FLAG;
        MatchFragment fragment = this.fragment;
        switch (index) {
            default:
                Checks.checkNotNullParameter("this$0", fragment);
                NavigationUtils.findNavController(fragment).n();
                break;
            case 0:
                Checks.checkNotNullParameter("this$0", fragment);
                // This is the only path that touches the shared view model.
                ActiveGameSharedViewModel u = (ActiveGameSharedViewModel) fragment.sharedViewModel.getValue();
                u.initiateGameFinish();
                NavigationUtils.findNavController(fragment).n();
                break;
        }
    }
}
