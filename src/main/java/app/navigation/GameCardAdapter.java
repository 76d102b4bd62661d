/*
 * A RecyclerView adapter that shows paged GameCardModel items as match preview cards. An
 * AsyncPagingDataDiffer owns the list. It diffs on the default dispatcher and reports changes back
 * to this adapter on the main dispatcher, and both getItemCount and onBindViewHolder read from it.
 * Layout state restoration starts blocked and is opened once through allowStateRestore. Tapping a
 * card passes its model to onGameClick.
 */
package app.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.MatchPreviewItemBinding;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dorridex.matcher.SupportedGameCategory;
import com.dorridex.matcher.data.repository.model.GameCardModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.CombinedLoadStates;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.firebase.storage.StorageReference;

public final class GameCardAdapter extends Adapter {

    public final Function1<GameCardModel, Unit> onGameClick;
    /**
     * This flag makes allowStateRestore take effect once per adapter.
     */
    public boolean stateRestored;
    public final AsyncPagingDataDiffer<GameCardModel> pager;

    public GameCardAdapter(Function1<GameCardModel, Unit> onGameClick) {
        super();
        GameCardDiffCallback diffCallback = new GameCardDiffCallback();
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        CoroutineContext workerDispatcher = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        Intrinsics.checkNotNullParameter(workerDispatcher, "workerDispatcher");
        // AdapterListUpdateCallback(this) turns the differ's diff results into notify calls on
        // this adapter.
        this.pager = new AsyncPagingDataDiffer<>(
                diffCallback,
                new AdapterListUpdateCallback(this),
                mainDispatcher,
                workerDispatcher);
        // RecyclerView holds back saved layout state while the policy is PREVENT;
        // allowStateRestore switches it to ALLOW later.
        // Observers only see the new policy once it is announced.
        super.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);
        final RestorePolicyObserver adapterDataObserver = new RestorePolicyObserver(this);
        this.registerAdapterDataObserver(adapterDataObserver);
        // addLoadStateListener delegates to pager, so it must run after pager is assigned; called
        // earlier, it would hit a null field.
        this.addLoadStateListener(new FirstLoadListener(this));
        this.onGameClick = onGameClick;
    }

    // Switches the restoration policy from PREVENT to ALLOW only once.
    public static final void allowStateRestore(final GameCardAdapter adapter) {
        // Nothing changes unless the policy is still PREVENT and no earlier call has run. For
        // example, a policy already set to PREVENT_WHEN_EMPTY is left alone.
        if (adapter.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT && !adapter.stateRestored) {
            final RecyclerView.Adapter.StateRestorationPolicy allow = RecyclerView.Adapter.StateRestorationPolicy.ALLOW;
            // The flag is set before the new policy is announced, so a call back into this method
            // during that announcement does nothing.
            adapter.stateRestored = true;
            adapter.setStateRestorationPolicy(allow);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes placeholders for items not yet loaded, which is why binding checks
        // for null.
        return this.pager.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids are not used; every item reports NO_ID.
        return RecyclerView.NO_ID;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MatchPreviewViewHolder matchPreviewViewHolder = (MatchPreviewViewHolder) holder;

        // getItem also tells the pager which position was read, so it loads more near the end.
        final GameCardModel gameCard = this.pager.getItem(position);
        // A null item is an unloaded placeholder, and the holder keeps whatever it showed before.
        if (gameCard != null) {

            final View itemView = matchPreviewViewHolder.itemView;
            final Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            final Function1<GameCardModel, Unit> onClick = this.onGameClick;
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            RequestManager glide = Glide.with(context);
            final String imageName = gameCard.imageName;
            SupportedGameCategory category = gameCard.category;
            // The category turns the image name into a storage reference, and Glide loads it
            // center-cropped into the preview view.
            final StorageReference imageRequest = category.storageReference(imageName);
            glide.load(imageRequest).centerCrop().into(matchPreviewViewHolder.previewImage);
            matchPreviewViewHolder.titleText.setText(gameCard.title);

            final String categoryTitle = category.getTitle(context);
            matchPreviewViewHolder.categoryText.setText(categoryTitle);
            // Kind 0 of MultiClickListener calls onClick with this card's model.
            itemView.setOnClickListener(new MultiClickListener(onClick, 0, gameCard));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492934, parent, false);
        // Each required child is looked up in turn, and the first one missing throws
        // NullPointerException with its resource name.
        final LinearLayout group = ViewBindings.findChildViewById(view, 2131296569);
        if (group != null) {
            final ImageView image = ViewBindings.findChildViewById(view, 2131296616);
            if (image != null) {
                final MaterialTextView categoryText = ViewBindings.findChildViewById(view, 2131296934);
                if (categoryText != null) {
                    final MaterialTextView titleText = ViewBindings.findChildViewById(view, 2131296935);
                    if (titleText != null) {
                        // The root view is cast to MaterialCardView, so a different root type
                        // throws ClassCastException.
                        final MatchPreviewItemBinding binding = new MatchPreviewItemBinding((MaterialCardView) view, group, image, categoryText, titleText);
                        return new MatchPreviewViewHolder(binding);

                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296935)));
                    }

                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296934)));
                }

            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296616)));
            }

        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296569)));
        }
    }

    /**
     * The differ calls each listener with CombinedLoadStates whenever its load state changes.
     */
    public final void addLoadStateListener(final Function1<? super CombinedLoadStates, Unit> onAdapterStateChanged) {
        this.pager.addLoadStateListener(onAdapterStateChanged);
    }
}
