/*
 * Inflates the game list layout and collects its join button and two RecyclerViews. inflate always
 * inflates detached and adds the view to the parent itself when asked. It then looks up the three
 * children in order and throws on the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorridex.matcher.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout fragment_game_list: the supported and coming-soon grids and the join button.
 */
public final class FragmentGameListBinding implements ViewBinding {
    public final NestedScrollView root;
    public final MaterialButton addGame;
    public final RecyclerView gamesList;
    public final RecyclerView gamesList2;

    public FragmentGameListBinding(NestedScrollView root, MaterialButton addGame, RecyclerView gamesList, RecyclerView gamesList2) {
        this.root = root;
        this.addGame = addGame;
        this.gamesList = gamesList;
        this.gamesList2 = gamesList2;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // which the cast below relies on.
        View view = inflater.inflate(R.layout.fragment_game_list, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The view is added before the lookups, so it stays in the parent
        // even if a lookup below fails.
        if (attachToParent) {
            parent.addView(view);
        }
        // id holds the last ID tried, so the exception message names the first missing view.
        int id = R.id.addGame;
        MaterialButton addGame = ViewBindings.findChildViewById(view, id);
        if (addGame != null) {
            id = R.id.gamesList;
            RecyclerView gamesList = ViewBindings.findChildViewById(view, id);
            if (gamesList != null) {
                id = R.id.gamesList2;
                RecyclerView gamesList2 = ViewBindings.findChildViewById(view, id);
                if (gamesList2 != null) {
                    // The layout's root must be a NestedScrollView or this cast throws
                    // ClassCastException.
                    return new FragmentGameListBinding((NestedScrollView) view, addGame, gamesList, gamesList2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
