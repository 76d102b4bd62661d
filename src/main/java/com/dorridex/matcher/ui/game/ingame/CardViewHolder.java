/*
 * Holds the views of one game card and fills them from a GameCardModel. The image is loaded with
 * Glide from a Firebase Storage reference that the card's category builds from the image name.
 * Title and description are copied in as they are. The category turns the card's parameters into a
 * map, which becomes a tag line or hides it. Each bind also installs a click listener tied to the
 * adapter and that card.
 */
package com.dorridex.matcher.ui.game.ingame;

import databinding.GameCardItemBinding;

import app.game.activegame.GameListAdapter;

import app.navigation.MultiClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dorridex.matcher.data.repository.model.GameCardModel;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final GameListAdapter adapter;
    public final ImageView cardImageView;
    public final MaterialTextView cardTitle;
    public final MaterialTextView cardTags;
    public final MaterialTextView cardDescription;

    public CardViewHolder(GameListAdapter adapter, GameCardItemBinding binding) {
        // The card's root view becomes itemView, which bind later uses for clicks.
        super(binding.rootView); // binding.root is CardView

        this.adapter = adapter;
        ImageView imageView = binding.cardImageView;
        // Each binding view is checked for null here, so a layout without one fails when the
        // holder is built rather than on bind.
        Intrinsics.checkNotNullExpressionValue(imageView, "cardImageView");
        this.cardImageView = imageView;

        MaterialTextView title = binding.cardTitle;
        Intrinsics.checkNotNullExpressionValue(title, "cardTitle");
        this.cardTitle = title;

        MaterialTextView tags = binding.cardTags;
        Intrinsics.checkNotNullExpressionValue(tags, "cardTags");
        this.cardTags = tags;

        MaterialTextView description = binding.cardDescription;
        Intrinsics.checkNotNullExpressionValue(description, "cardDescription");
        this.cardDescription = description;
    }

    public final void bind(Context context, GameCardModel gameCardModel) {
        Intrinsics.checkNotNullParameter(gameCardModel, "gameCardModel");

        RequestManager requestManager = Glide.with(context);

        StorageReference rootReference = FirebaseStorage.getInstance().getReference();
        // The category decides where in storage the image lives; only imageName comes from the
        // card itself.
        StorageReference imageRef = gameCardModel.category.storageReference(gameCardModel.imageName);

        RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();

        RequestBuilder<Drawable> imageRequest = requestBuilder.load(imageRef);

        // Center-crop fills the whole image view and cuts off the overflow, instead of leaving the
        // picture smaller than the view.
        RequestBuilder<Drawable> croppedRequest = imageRequest.centerCrop();

        croppedRequest.into(this.cardImageView);

        this.cardTitle.setText(gameCardModel.title);
        this.cardDescription.setText(gameCardModel.description);

        Map parameters = gameCardModel.category.toParametersMap(gameCardModel.parameters);
        // A card with no parameters hides the tag line so it takes no space. A non-empty map turns
        // it back on, since a recycled holder may have hidden it.
        if (parameters.isEmpty()) {
            this.cardTags.setVisibility(View.GONE);
        } else {
            this.cardTags.setVisibility(View.VISIBLE);
            // Each map value goes through CardViewHolderBindLambda. The results are joined with "
            // • " after a leading "• " and no suffix. A limit of -1 means no cutoff, so "..." is
            // never added. Two values that map to x and y give "• x • y".
            this.cardTags.setText(CollectionsKt.joinToString(parameters.values(), " • ", "• ", "", -1, "...", new CardViewHolderBindLambda(context)));
        }

        // create MultiClickListener instance
        MultiClickListener multiClickListener = new MultiClickListener(this.adapter, 2, gameCardModel);
        // A new listener replaces the earlier one, so a recycled holder's clicks refer to the card
        // bound last.
        this.itemView.setOnClickListener(multiClickListener);
    }
}
