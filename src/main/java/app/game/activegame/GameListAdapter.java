package app.game.activegame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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

import G5.l_2;
import L3.b_2;
import app.navigation.MultiClickListener;
import databinding.GameCardItemBinding;
import databinding.GameCategoryGridItemBinding;
import y0.O_2;
import y0.m0_2;

/**
 * Adapter with two modes fixed at construction. type selects the item count, the holder that is
 * created and how each row is bound.
 */
public final class GameListAdapter extends O_2 {
    public final l_2 clickListener;
    // 0 shows the game category grid, 1 shows game cards
    public final int type;
    public final List items;

    /**
     * Card mode. items is created here, and a() and c() cast it back to y5.g_2, so it must stay
     * that type.
     */
    public GameListAdapter(l_2 clickTarget) {
        this.type = 1;
        this.clickListener = clickTarget;
        this.items = new y5.g_2();
    }

    /**
     * Category mode. The caller's list is stored by reference, not copied.
     */
    public GameListAdapter(List<GameCategory> list, l_2 clickTarget) {
        this.type = 0;
        b_2.r("list", list);
        this.items = list;
        this.clickListener = clickTarget;
    }

    /**
     * Item count. Category mode uses size(); card mode reads G from the y5.g_2 instance.
     */
    @Override
    public final int a() {
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return ((y5.g_2) this.items).G;
        }
    }

    /**
     * The holder cast must match what d() creates for the same mode, or binding throws
     * ClassCastException.
     */
    @Override
    public final void c(m0_2 holder, int position) {
        switch (this.type) {
            case 0:
                GameCategoryViewHolder gameCategoryViewHolder = (GameCategoryViewHolder) holder;
                GameCategory category = (GameCategory) this.items.get(position);
                View view = gameCategoryViewHolder.a;
                Context context = view.getContext();
                b_2.p("getContext(...)", context);
                b_2.r("gameCategory", category);
                Integer num = category.getIconRes(context);
                // Falls back to -7829368, the value of Color.GRAY, when getIconRes returns null.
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
                int imageRes = category.getTitleRes(context);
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
                GameCardModel model = (GameCardModel) ((y5.g_2) this.items).get(position);
                Context context2 = cardViewHolder.a.getContext();
                b_2.p("getContext(...)", context2);
                cardViewHolder.bind(context2, model);
                break;
        }
    }

    /**
     * Creates a holder for the current mode. Every required child view must be present, or
     * creation throws.
     */
    @Override
    public final m0_2 d(RecyclerView recyclerView) {
        switch (this.type) {
            case 0:
                b_2.r("parent", recyclerView);
                // attachToRoot is false because RecyclerView attaches the item view itself.
                View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131492933, recyclerView, false);
                // Updated before each lookup, so on failure it names the first view that came back
                // null.
                int missingId = 2131296570;
                ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.c_2.j(viewInflate, 2131296570);
                if (constraintLayout != null) {
                    missingId = 2131296617;
                    ImageView imageView = (ImageView) com.bumptech.glide.c_2.j(viewInflate, 2131296617);
                    if (imageView != null) {
                        missingId = 2131296618;
                        ImageView imageView2 = (ImageView) com.bumptech.glide.c_2.j(viewInflate, 2131296618);
                        if (imageView2 != null) {
                            missingId = 2131296936;
                            MaterialTextView materialTextView = (MaterialTextView) com.bumptech.glide.c_2.j(viewInflate, 2131296936);
                            if (materialTextView != null) {
                                missingId = 2131296937;
                                MaterialTextView materialTextView2 = (MaterialTextView) com.bumptech.glide.c_2.j(viewInflate, 2131296937);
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
                b_2.r("parent", recyclerView);
                View viewInflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(2131492932, recyclerView, false);
                int missingCardId = 2131296426;
                MaterialTextView materialTextView3 = (MaterialTextView) com.bumptech.glide.c_2.j(viewInflate2, 2131296426);
                if (materialTextView3 != null) {
                    missingCardId = 2131296427;
                    ImageView imageView3 = (ImageView) com.bumptech.glide.c_2.j(viewInflate2, 2131296427);
                    if (imageView3 != null) {
                        missingCardId = 2131296428;
                        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.j(viewInflate2, 2131296428);
                        if (linearLayout != null) {
                            missingCardId = 2131296429;
                            ImageView imageView4 = (ImageView) com.bumptech.glide.c_2.j(viewInflate2, 2131296429);
                            if (imageView4 != null) {
                                missingCardId = 2131296430;
                                // This view is required in the layout but is not kept in the
                                // binding.
                                if (((ImageView) com.bumptech.glide.c_2.j(viewInflate2, 2131296430)) != null) {
                                    missingCardId = 2131296431;
                                    MaterialTextView materialTextView4 = (MaterialTextView) com.bumptech.glide.c_2.j(viewInflate2, 2131296431);
                                    if (materialTextView4 != null) {
                                        missingCardId = 2131296432;
                                        MaterialTextView materialTextView5 = (MaterialTextView) com.bumptech.glide.c_2.j(viewInflate2, 2131296432);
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
