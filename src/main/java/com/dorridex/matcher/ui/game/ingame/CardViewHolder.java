package com.dorridex.matcher.ui.game.ingame;

import databinding.ItemCardBinding;

import app.game.activegame.GameListAdapter;

import app.navigation.MultiClickListener;

import images.ImageReferences;

import storage.StorageRefs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dorridex.matcher.data.repository.model.GameCardModel;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.storage.e_2;

import java.util.LinkedHashMap;

import y0.m0_2;

import y5.n_2;

/**
 * Holds the views of one game card and binds a GameCardModel to them, including its image, text,
 * tags and click handler.
 */
public final class CardViewHolder extends m0_2 {
    public final GameListAdapter actionListener;
    public final ImageView cardImageView;
    public final MaterialTextView cardTitle;
    public final MaterialTextView cardTags;
    public final MaterialTextView cardDescription;

    public CardViewHolder(GameListAdapter action, ItemCardBinding binding) {
        super((CardView) binding.rootView); // binding.root is CardView

        this.actionListener = action;
        ImageView imageView = (ImageView) binding.cardImageView;
        L3.b_2.p("cardImageView", imageView);
        this.cardImageView = imageView;

        MaterialTextView title = binding.cardTitle;
        L3.b_2.p("cardTitle", title);
        this.cardTitle = title;

        MaterialTextView tags = binding.cardTags;
        L3.b_2.p("cardTags", tags);
        this.cardTags = tags;

        MaterialTextView description = binding.cardDescription;
        L3.b_2.p("cardDescription", description);
        this.cardDescription = description;
    }

    public final void bind(Context context, GameCardModel gameCardModel) {
        L3.b_2.r("gameCardModel", gameCardModel);

        RequestManager with = Glide.b(context).b(context);
        ImageView imageView = this.cardImageView;

        e_2 rootReference = StorageRefs.rootReference;
        // The image is loaded from the storage reference built from the card's category and image
        // name.
        e_2 imageRef = ImageReferences.getImageReference(gameCardModel.category, gameCardModel.imageName);

        Context context_ = with.context;
        Glide glide = with.glide;
        RequestBuilder requestBuilder = new RequestBuilder(glide, with, Drawable.class, context_);

        RequestBuilder load = requestBuilder.w(imageRef);

        RequestBuilder withOptions = (RequestBuilder) load.h();

        withOptions.into(imageView);

        this.cardTitle.setText(gameCardModel.title);
        this.cardDescription.setText(gameCardModel.description);

        LinkedHashMap map = gameCardModel.category.tags.getValuesMap(gameCardModel.parameters);
        // Both visibility states are set on every bind, so the tag line is right whatever it
        // showed before. GONE takes no space when a card has no tag values.
        if (map.isEmpty()) {
            this.cardTags.setVisibility(8);
        } else {
            this.cardTags.setVisibility(0);
            // Values are joined with " • " after a leading "• ". For example, tags A and B give "•
            // A • B" after the display transform.
            this.cardTags.setText(n_2.H0((Iterable) map.values(), " • ", "• ", null, new CardStackAdapter$CardViewHolder$bind$1(context), 28));
        }

        GameListAdapter gameListAdapter = this.actionListener;

        // create MultiClickListener instance
        MultiClickListener multiClickListener = new MultiClickListener(gameListAdapter, 2, gameCardModel);
        // The whole card is clickable and reports this card's model to the adapter.
        View containerView = this.a;
        containerView.setOnClickListener(multiClickListener);
    }
}
