/*
 * Feeds a RecyclerView in one of two modes, fixed at construction. One mode shows a grid of game
 * categories from a list the caller supplies; the other shows game cards held in an ArrayDeque the
 * adapter creates empty. Every callback switches on type, so onCreateViewHolder, onBindViewHolder
 * and getItemCount take the same branch for a given adapter. Category mode inflates a tile, wraps
 * it in GameCategoryViewHolder and tints it from the category. Card mode inflates a card layout
 * and leaves binding to CardViewHolder.bind.
 */
package app.game.activegame;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorridex.matcher.GameCategory;
import com.dorridex.matcher.data.repository.model.GameCardModel;
import com.dorridex.matcher.ui.game.ingame.CardViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.navigation.MultiClickListener;
import databinding.GameCardItemBinding;
import databinding.GameCategoryGridItemBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GameListAdapter extends RecyclerView.Adapter {
    public final Function1 clickListener;
    // 0 shows the game category grid, 1 shows game cards
    public final int type;
    /**
     * Holds the category list in mode 0 and an ArrayDeque of GameCardModel in mode 1. The declared
     * type is a raw List so both fit.
     */
    public final List items;

    /**
     * Card mode. items is created here, and getItemCount() and onBindViewHolder() cast it back to
     * ArrayDeque, so it must stay that type.
     */
    public GameListAdapter(Function1 clickTarget) {
        this.type = 1;
        this.clickListener = clickTarget;
        this.items = new ArrayDeque();
    }

    /**
     * Category mode. The list is kept by reference, not copied, so the adapter sees later changes
     * to it. A null list throws in the Kotlin null check.
     */
    public GameListAdapter(List<? extends GameCategory> list, Function1 clickTarget) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        this.clickListener = clickTarget;
    }

    /**
     * Item count. Category mode uses size(); card mode reads it from the ArrayDeque instance.
     */
    @Override
    public final int getItemCount() {
        // Both branches return the size of the same object. The card branch's cast throws
        // ClassCastException if items is not an ArrayDeque.
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return ((ArrayDeque) this.items).size();
        }
    }

    /**
     * The holder cast must match what onCreateViewHolder() creates for the same mode, or binding
     * throws ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0:
                GameCategoryViewHolder gameCategoryViewHolder = (GameCategoryViewHolder) holder;
                // RecyclerView passes positions below getItemCount(), so get() stays inside the
                // list.
                GameCategory category = (GameCategory) this.items.get(position);
                View view = gameCategoryViewHolder.itemView;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Intrinsics.checkNotNullParameter(category, "gameCategory");
                Integer iconColor = category.getColor(context);
                // Falls back to Color.GRAY when getColor returns null.
                // The result is used as a tint color for the background, star, image and title
                // below.
                int color = iconColor != null ? iconColor.intValue() : Color.GRAY;
                // Each bind re-tints the background, star, image and title. A recycled tile
                // therefore never keeps the color of the category it showed before.
                gameCategoryViewHolder.groupGridCategory.getBackground().setTint(color);
                ImageView premiumStar = gameCategoryViewHolder.ivGridCategoryPremiumStar;
                premiumStar.setColorFilter(color);
                // INVISIBLE keeps the star's space, so
                // tiles keep the same layout with or without it.
                premiumStar.setVisibility(category.isPremium() ? View.VISIBLE : View.INVISIBLE);
                int imageRes = category.getImageRes(context);
                ImageView image = gameCategoryViewHolder.ivGridCategoryImage;
                image.setImageResource(imageRes);
                image.setColorFilter(color);
                String title = category.getTitle(context);
                MaterialTextView titleView = gameCategoryViewHolder.tvGridCategoryTitle;
                titleView.setText(title);
                titleView.setBackgroundColor(color);
                String description = category.getDescription(context);
                gameCategoryViewHolder.tvGridCategoryDescription.setText(description);
                // A new listener is set on every bind, so a recycled tile reports the category now
                // at this position. The 1 and the category are passed to MultiClickListener as
                // they stand.
                view.setOnClickListener(new MultiClickListener(gameCategoryViewHolder.adapter, 1, category));
                break;
            default:
                // Card mode. The holder comes from the default branch of onCreateViewHolder, and
                // CardViewHolder.bind does the binding with the item's context.
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                GameCardModel card = (GameCardModel) ((ArrayDeque) this.items).get(position);
                Context cardContext = cardViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(cardContext, "getContext(...)");
                cardViewHolder.bind(cardContext, card);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This class does not override getItemViewType, so viewType is never consulted. The mode
        // alone picks the layout and the holder type.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflates with attachToRoot set to false, because RecyclerView attaches the item
                // view itself.
                View categoryItem = LayoutInflater.from(parent.getContext()).inflate(2131492933, parent, false);
                // missingId always holds the ID of the lookup about to run. When a lookup returns
                // null, the exception below names exactly that view.
                int missingId = 2131296570;
                ConstraintLayout group = ViewBindings.findChildViewById(categoryItem, 2131296570);
                if (group != null) {
                    missingId = 2131296617;
                    ImageView image = ViewBindings.findChildViewById(categoryItem, 2131296617);
                    if (image != null) {
                        missingId = 2131296618;
                        ImageView premiumStar = ViewBindings.findChildViewById(categoryItem, 2131296618);
                        if (premiumStar != null) {
                            missingId = 2131296936;
                            MaterialTextView description = ViewBindings.findChildViewById(categoryItem, 2131296936);
                            if (description != null) {
                                missingId = 2131296937;
                                MaterialTextView title = ViewBindings.findChildViewById(categoryItem, 2131296937);
                                if (title != null) {
                                    // The cast assumes the inflated root is a MaterialCardView.
                                    return new GameCategoryViewHolder(this, new GameCategoryGridItemBinding((MaterialCardView) categoryItem, group, image, premiumStar, description, title));
                                }
                            }
                        }
                    }
                }
                // Reached only when one lookup returned null. getResourceName turns missingId into
                // a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(categoryItem.getResources().getResourceName(missingId)));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View cardItem = LayoutInflater.from(parent.getContext()).inflate(2131492932, parent, false);
                // Uses the same missing-ID tracking as the category branch, so the exception names
                // the first card child that was not found.
                int missingCardId = 2131296426;
                MaterialTextView cardDescription = ViewBindings.findChildViewById(cardItem, 2131296426);
                if (cardDescription != null) {
                    missingCardId = 2131296427;
                    ImageView cardImage = ViewBindings.findChildViewById(cardItem, 2131296427);
                    if (cardImage != null) {
                        missingCardId = 2131296428;
                        LinearLayout cardInfo = ViewBindings.findChildViewById(cardItem, 2131296428);
                        if (cardInfo != null) {
                            missingCardId = 2131296429;
                            ImageView cardLeftOverlay = ViewBindings.findChildViewById(cardItem, 2131296429);
                            if (cardLeftOverlay != null) {
                                missingCardId = 2131296430;
                                // This child is only checked for presence. It is not passed into
                                // GameCardItemBinding.
                                if (ViewBindings.findChildViewById(cardItem, 2131296430) != null) {
                                    missingCardId = 2131296431;
                                    MaterialTextView cardTags = ViewBindings.findChildViewById(cardItem, 2131296431);
                                    if (cardTags != null) {
                                        missingCardId = 2131296432;
                                        MaterialTextView cardTitle = ViewBindings.findChildViewById(cardItem, 2131296432);
                                        if (cardTitle != null) {
                                            // Casts the root to CardView. The holder gets this
                                            // adapter and the six children kept above.
                                            return new CardViewHolder(this, new GameCardItemBinding((CardView) cardItem, cardDescription, cardImage, cardInfo, cardLeftOverlay, cardTags, cardTitle));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(cardItem.getResources().getResourceName(missingCardId)));
        }
    }
}
