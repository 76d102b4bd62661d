package app.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView$Adapter$StateRestorationPolicy;

import bindings.MainActivityBinding;

import checks.Intrinsics;

import com.dorridex.matcher.SupportedGameCategory;
import com.dorridex.matcher.data.repository.model.GameCardModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import coroutines.CategoryLabels;
import coroutines.DispatcherHolder;
import coroutines.MainDispatcher;

import diffing.DiffCallback;

import dispatch.MainDispatcherHolder;

import functions.ClickTarget;

import mapping.ChangeTypeMapper;

import pagingsupport.FirstLoadListener;
import pagingsupport.LoadStateListeners;
import pagingsupport.LoadStateSnapshot;
import pagingsupport.RestorePolicyObserver;

import recycler.Adapter;
import recycler.AdapterUpdateCallback;
import recycler.ViewHolder;

import remote.StorageRefs;

import scheduling.WorkerDispatcher;

/**
 * Paging adapter for game cards; item counts and lookups go through the pager built in the
 * constructor.
 */
public final class GameCardAdapter extends Adapter {

    public final ClickTarget onGameClick;
    public boolean stateRestored;
    public final androidx.paging.b_2 pager;

    public GameCardAdapter(ClickTarget onGameClick) {
        super();
        DiffCallback diffCallback = new DiffCallback(0);
        MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        WorkerDispatcher workerDispatcher = DispatcherHolder.defaultDispatcher;
        Intrinsics.requireParam("mainDispatcher", mainDispatcher);
        Intrinsics.requireParam("workerDispatcher", workerDispatcher);
        this.pager = new androidx.paging.b_2(
                diffCallback,
                new AdapterUpdateCallback(this),
                mainDispatcher,
                workerDispatcher);
        // RecyclerView holds back saved layout state while the policy is PREVENT;
        // allowStateRestore switches it to ALLOW later.
        this.stateRestorationPolicy = RecyclerView$Adapter$StateRestorationPolicy.PREVENT;
        // Observers only see the new policy once it is announced.
        this.observable.notifyPolicyChanged();
        final RestorePolicyObserver adapterDataObserver = new RestorePolicyObserver(this);
        this.observable.registerObserver(adapterDataObserver);
        // If a load state already exists, this listener is called at once (see
        // addLoadStateListener).
        this.addLoadStateListener(new FirstLoadListener(this));
        this.onGameClick = onGameClick;
    }

    // Switches the restoration policy from PREVENT to ALLOW only once.
    public static final void allowStateRestore(final GameCardAdapter adapter) {
        // Both checks matter: the flag stops a second switch even if the policy is set back to
        // PREVENT later.
        if (adapter.stateRestorationPolicy == RecyclerView$Adapter$StateRestorationPolicy.PREVENT && !adapter.stateRestored) {
            final RecyclerView$Adapter$StateRestorationPolicy allow = RecyclerView$Adapter$StateRestorationPolicy.ALLOW;
            adapter.stateRestored = true;
            adapter.stateRestorationPolicy = allow;
            adapter.observable.notifyPolicyChanged();
        }
    }

    @Override
    public int getItemCount() {
        return this.pager.f.d.f();
    }

    @Override
    public long getItemId(int i) {
        // Stable ids are not used; every item reports -1, RecyclerView's NO_ID.
        return -1L;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MatchPreviewViewHolder matchPreviewViewHolder = (MatchPreviewViewHolder) holder;
        final androidx.paging.b_2 pager = this.pager;

        Object obj;
        try {
            // The flag is set only for the item lookup and cleared in finally, so an exception
            // cannot leave it set.
            pager.e = true;
            obj = pager.f.b(position);
        } finally {
            pager.e = false;
        }
        final GameCardModel gameCard = (GameCardModel) obj;
        // A null item leaves the holder as it was, including its previous content and click
        // listener.
        if (gameCard != null) {

            final View itemView = matchPreviewViewHolder.itemView;
            final Context context2 = itemView.getContext();
            Intrinsics.requireValue("getContext(...)", context2);
            final ClickTarget onClick = this.onGameClick;
            Intrinsics.requireParam("onClick", onClick);
            com.bumptech.glide.m_2 load = com.bumptech.glide.b_2.b(context2).b(context2);
            final com.google.firebase.storage.e_2 storageRoot = StorageRefs.root;
            final String imageName = gameCard.imageName;
            SupportedGameCategory category = gameCard.category;
            // Image location comes from the card's category and image name.
            final com.google.firebase.storage.e_2 imageRequest = ChangeTypeMapper.imageRef(category, imageName);
            Context context = load.F;
            com.bumptech.glide.b_2 glide = load.E;
            ((com.bumptech.glide.k_2) new com.bumptech.glide.k_2(glide, load, Drawable.class, context).w(imageRequest).h()).u(matchPreviewViewHolder.previewImage);
            matchPreviewViewHolder.titleText.setText(gameCard.title);

            final String k = CategoryLabels.label(context2, category);
            matchPreviewViewHolder.categoryText.setText(k);
            // The listener is replaced on every bind, so a recycled holder clicks through to its
            // current card.
            itemView.setOnClickListener(new MultiClickListener(onClick, 0, gameCard));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(RecyclerView parent) {
        Intrinsics.requireParam("parent", parent);
        // Child views are looked up by id; the first missing one throws with its resource name.
        // The checks run in order: layout, image, first text, second text.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492934, parent, false);
        final LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.j(view, 2131296569);
        if (linearLayout != null) {
            final ImageView imageView = (ImageView) com.bumptech.glide.c_2.j(view, 2131296616);
            if (imageView != null) {
                final MaterialTextView materialTextView = (MaterialTextView) com.bumptech.glide.c_2.j(view, 2131296934);
                if (materialTextView != null) {
                    final MaterialTextView materialTextView2 = (MaterialTextView) com.bumptech.glide.c_2.j(view, 2131296935);
                    if (materialTextView2 != null) {
                        // The inflated root is cast to MaterialCardView, so the layout's root must
                        // be one.
                        final MainActivityBinding binding = new MainActivityBinding((MaterialCardView) view, linearLayout, imageView, materialTextView, materialTextView2);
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

    public final void addLoadStateListener(final ClickTarget onAdapterStateChanged) {
        final androidx.paging.w_2 differ = this.pager.f;
        final LoadStateListeners loadStateListeners = differ.e_3;
        // The listener is added first, then called at once with the current snapshot, so it does
        // not miss a state set before registration. With no snapshot yet it is not called here.
        loadStateListeners.listeners.add(onAdapterStateChanged);
        final LoadStateSnapshot snapshot = (LoadStateSnapshot) loadStateListeners.state.getValue();
        if (snapshot != null) {
            onAdapterStateChanged.invoke(snapshot);
        }
    }
}
