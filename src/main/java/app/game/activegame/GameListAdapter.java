package app.game.activegame;

import android.content.Context;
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

/**
 * Adapter with two modes fixed at construction. type selects the item count, the holder that is
 * created and how each row is bound.
 */
public final class GameListAdapter extends RecyclerView.Adapter {
    public final Function1 clickListener;
    // 0 shows the game category grid, 1 shows game cards
    public final int type;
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
     * Category mode. The caller's list is stored by reference, not copied.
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
                GameCategory category = (GameCategory) this.items.get(position);
                View view = gameCategoryViewHolder.itemView;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Intrinsics.checkNotNullParameter(category, "gameCategory");
                Integer num = category.getColor(context);
                // Falls back to -7829368, the value of Color.GRAY, when getColor returns null.
                // The result is used as a tint color for the background, star, image and title
                // below.
                int color = num != null ? num.intValue() : -7829368;
                gameCategoryViewHolder.groupGridCategory.getBackground().setTint(color);
                ImageView imageView = gameCategoryViewHolder.ivGridCategoryPremiumStar;
                imageView.setColorFilter(color);
                // 0 is View.VISIBLE and 4 is View.INVISIBLE. INVISIBLE keeps the star's space, so
                // tiles keep the same layout with or without it.
                imageView.setVisibility(category.isPremium() ? 0 : 4);
                // The returned value is used as the drawable resource for the tile image.
                int imageRes = category.getImageRes(context);
                ImageView imageView2 = gameCategoryViewHolder.ivGridCategoryImage;
                imageView2.setImageResource(imageRes);
                imageView2.setColorFilter(color);
                String strTitle = category.getTitle(context);
                MaterialTextView materialTextView = gameCategoryViewHolder.tvGridCategoryTitle;
                materialTextView.setText(strTitle);
                materialTextView.setBackgroundColor(color);
                String strDescription = category.getDescription(context);
                gameCategoryViewHolder.tvGridCategoryDescription.setText(strDescription);
                // Set again on every bind because holders are recycled. Without this, a reused
                // tile would open the category it showed before.
                view.setOnClickListener(new MultiClickListener(gameCategoryViewHolder.adapter, 1, category));
                break;
            default:
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                GameCardModel model = (GameCardModel) ((ArrayDeque) this.items).get(position);
                Context context2 = cardViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                cardViewHolder.bind(context2, model);
                break;
        }
    }

    /**
     * Creates a holder for the current mode. Every required child view must be present, or
     * creation throws.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // attachToRoot is false because RecyclerView attaches the item view itself.
                View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131492933, recyclerView, false);
                // Updated before each lookup, so on failure it names the first view that came back
                // null.
                int missingId = 2131296570;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131296570);
                if (constraintLayout != null) {
                    missingId = 2131296617;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131296617);
                    if (imageView != null) {
                        missingId = 2131296618;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131296618);
                        if (imageView2 != null) {
                            missingId = 2131296936;
                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, 2131296936);
                            if (materialTextView != null) {
                                missingId = 2131296937;
                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, 2131296937);
                                if (materialTextView2 != null) {
                                    return new GameCategoryViewHolder(this, new GameCategoryGridItemBinding((MaterialCardView) viewInflate, constraintLayout, imageView, imageView2, materialTextView, materialTextView2));
                                }
                            }
                        }
                    }
                }
                // The message carries the resource name of the missing view, not just its numeric
                // id.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View viewInflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(2131492932, recyclerView, false);
                int missingCardId = 2131296426;
                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate2, 2131296426);
                if (materialTextView3 != null) {
                    missingCardId = 2131296427;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate2, 2131296427);
                    if (imageView3 != null) {
                        missingCardId = 2131296428;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate2, 2131296428);
                        if (linearLayout != null) {
                            missingCardId = 2131296429;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewInflate2, 2131296429);
                            if (imageView4 != null) {
                                missingCardId = 2131296430;
                                // This view is required in the layout but is not kept in the
                                // binding.
                                if (((ImageView) ViewBindings.findChildViewById(viewInflate2, 2131296430)) != null) {
                                    missingCardId = 2131296431;
                                    MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate2, 2131296431);
                                    if (materialTextView4 != null) {
                                        missingCardId = 2131296432;
                                        MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate2, 2131296432);
                                        if (materialTextView5 != null) {
                                            return new CardViewHolder(this, new GameCardItemBinding((CardView) viewInflate2, materialTextView3, imageView3, linearLayout, imageView4, materialTextView4, materialTextView5));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(missingCardId)));
        }
    }
}
