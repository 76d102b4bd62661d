package app.navigation;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Skips the first load state it is given; once the source's refresh is no longer loading, lets
 * RecyclerView restore its saved layout state and removes itself.
 */
public final class FirstLoadListener implements Function1<CombinedLoadStates, Unit> {

    public final GameCardAdapter adapter;
    public boolean ignoreNextEvent = true;

    public FirstLoadListener(GameCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(CombinedLoadStates loadStates) {
        if (this.ignoreNextEvent) {
            this.ignoreNextEvent = false;
        } else if (loadStates.getSource().getRefresh() instanceof LoadState.NotLoading) {
            GameCardAdapter.allowStateRestore(this.adapter);
            this.adapter.pager.removeLoadStateListener(this);
        }
        return Unit.INSTANCE;
    }
}
