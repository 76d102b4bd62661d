package app.game.state;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dorridex.matcher.R;
import com.dorridex.matcher.data.repository.model.GameCardModel;

/**
 * Navigation from a tapped card of the swipe game to its full content, carrying the card as
 * "gameCardModel", the name that FullContentFragmentArgs reads.
 */
public final class CardSelectedEvent implements NavDirections {
    public final GameCardModel card;

    public CardSelectedEvent(GameCardModel card) {
        this.card = card;
    }

    @Override
    public int getActionId() {
        return R.id.action_dialogFragmentGameOver_to_fragmentFullScreen;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("gameCardModel", card);
        return bundle;
    }
}
