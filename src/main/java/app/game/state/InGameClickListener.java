/*
 * Click listener shared by several in-game buttons, with the action chosen by the index fixed at
 * construction. Index 0 swipes the current card with true and index 1 with false. Index 2
 * navigates through the fragment's nav controller with an empty bundle. Any other index forwards
 * to the view model's action handler.
 */
package app.game.state;

import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.dorridex.matcher.ui.game.ingame.InGameFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InGameClickListener implements View.OnClickListener {
    public final int index;
    public final InGameFragment fragment;

    public InGameClickListener(InGameFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        InGameFragment fragment = this.fragment;
        switch (index) {
            case 0:
                // Every branch first throws NullPointerException if the listener was built with a
                // null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.swipeCard(true);
                break;

            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.swipeCard(false);
                break;

            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.getClass();
                // The fixed id is resolved against the nav graph, and no navigation options are
                // passed.
                navController.navigate(2131296328, bundle, null);
                break;

            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onActionButtonClicked();
                break;
        }
    }
}
