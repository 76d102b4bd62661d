/*
 * One OnClickListener class serves several screens. The kind picks a branch, and owner and data
 * are cast to that branch's types, so a kind paired with the wrong owner throws
 * ClassCastException. Kind 0 invokes a card-click function with a GameCardModel. Kinds 1 and 2
 * forward a category or a card to GameListAdapter's clickListener. Any other kind clears focus in
 * ProfileFragment's text field and hides the soft keyboard.
 */
package app.navigation;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.game.activegame.GameListAdapter;

import databinding.FragmentProfileBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dorridex.matcher.GameCategory;
import com.dorridex.matcher.data.repository.model.GameCardModel;
import com.dorridex.matcher.ui.game.ingame.CardViewHolder;
import com.dorridex.matcher.ui.profile.ProfileFragment;

import androidx.core.content.ContextCompat;


public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The owner is a function, adapter or fragment, and data is the value it needs, depending on
     * kind.
     */
    public final Object owner;
    public final Object data;

    public MultiClickListener(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        Object owner = this.owner;
        switch (kind) {
            case 0 -> {
                Function1 function = (Function1) owner;
                // The Kotlin checks throw NullPointerException naming the captured value if it is
                // null.
                Intrinsics.checkNotNullParameter(function, "$onClick");
                GameCardModel gameCardModel = (GameCardModel) data;
                Intrinsics.checkNotNullParameter(gameCardModel, "$gameCardModel");
                function.invoke(gameCardModel);
            }
            case 1 -> {
                GameListAdapter gameListAdapter = (GameListAdapter) owner;
                GameCategory category = (GameCategory) data;
                Intrinsics.checkNotNullParameter(gameListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(category, "$gameCategory");
                Function1 gameCategoryClickListener = gameListAdapter.clickListener;
                // Kind 1 skips the call when no listener is set.
                if (gameCategoryClickListener != null) {
                    gameCategoryClickListener.invoke(category);
                }
            }
            case 2 -> {
                GameListAdapter gameListAdapter = (GameListAdapter) owner;
                GameCardModel gameCardModel = (GameCardModel) data;
                Intrinsics.checkNotNullParameter(gameListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(gameCardModel, "$gameCardModel");
                // This branch has no null check, so a null clickListener throws
                // NullPointerException.
                gameListAdapter.clickListener.invoke(gameCardModel);
            }
            default -> {
                ProfileFragment profileFragment = (ProfileFragment) owner;
                View view = (View) data;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$root");
                FragmentProfileBinding binding = profileFragment.getBinding();
                // This throws if the fragment currently has no binding.
                Intrinsics.checkNotNull(binding);
                // Focus is cleared first so the text field no longer holds the input connection
                // when the keyboard is hidden.
                binding.getTextInputLayout().clearFocus();
                Context context = profileFragment.requireContext();
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager.class);
                // The service lookup can return null, and in that case the keyboard is left as it
                // is.
                if (inputMethodManager != null) {
                    // The root view's window token identifies the window whose keyboard is hidden,
                    // and flag 0 requests no special hide behavior.
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }
}
