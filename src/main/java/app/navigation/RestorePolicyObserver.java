package app.navigation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Waits for the first inserted items, then lets RecyclerView restore its saved layout state and
 * stops observing.
 */
public final class RestorePolicyObserver extends RecyclerView.AdapterDataObserver {

    public final GameCardAdapter adapter;

    public RestorePolicyObserver(GameCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        GameCardAdapter.allowStateRestore(this.adapter);
        this.adapter.unregisterAdapterDataObserver(this);
        super.onItemRangeInserted(positionStart, itemCount);
    }
}
