package app.navigation;

import androidx.recyclerview.widget.DiffUtil;

import com.dorridex.matcher.data.repository.model.GameCardModel;

/**
 * Two cards are the same item when their ids match, and unchanged when they are equal.
 */
public final class GameCardDiffCallback extends DiffUtil.ItemCallback<GameCardModel> {

    @Override
    public boolean areItemsTheSame(GameCardModel oldItem, GameCardModel newItem) {
        return oldItem.id.equals(newItem.id);
    }

    @Override
    public boolean areContentsTheSame(GameCardModel oldItem, GameCardModel newItem) {
        return oldItem.equals(newItem);
    }
}
