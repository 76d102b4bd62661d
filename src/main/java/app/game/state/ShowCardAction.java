package app.game.state;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dorridex.matcher.R;
import com.dorridex.matcher.data.repository.model.GameCardModel;

/**
 * Navigation from the swipe game to the match screen, carrying the matched card as
 * "gameCardModel", the key MatchFragmentArgs.fromBundle reads.
 */
public final class ShowCardAction implements NavDirections {
    public final GameCardModel gameCardModel;

    public ShowCardAction(GameCardModel gameCardModel) {
        this.gameCardModel = gameCardModel;
    }

    @Override
    public int getActionId() {
        return R.id.action_dialogFragmentGameOver_to_fragmentRetry;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("gameCardModel", gameCardModel);
        return bundle;
    }
}
