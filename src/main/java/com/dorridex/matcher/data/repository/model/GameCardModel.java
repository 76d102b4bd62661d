package com.dorridex.matcher.data.repository.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorridex.matcher.SupportedGameCategory;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A data model class that represents a card or item in a list of games.
 *
 * This class holds a summary of a game which is sufficient to display it to the user.
 *
 * Implements {@link Serializable} and {@link Parcelable} so that instances can be passed
 * between Android components.
 */

public final class GameCardModel implements Serializable, Parcelable {

    /**
     * The unique identifier for the game card.
     * @return The unique ID string of the game.
     */

    public final String id;

    /**
     * The category to which the game belongs.
     * This corresponds to the {@link SupportedGameCategory} enum.
     * @return The game's category.
     */

    public final SupportedGameCategory category;

    /**
     * The name of the image used for the game's thumbnail.
     * @return The image name.
     */

    public final String imageName;

    /**
     * The display name of the game.
     * @return The game title.
     */

    public final String title;

    /**
     * A short description of the game.
     * @return The game description, or {@code null} if not provided.
     */

    public final String description;

    /**
     * The last modification timestamp of the game's data.
     * @return The timestamp for the last update.
     */

    public final long lastModified;

    /**
     * Whether the game is a premium game.
     * @return {@code true} if premium, {@code false} otherwise.
     */

    public final boolean premium;

    /**
     * The parameters used to configure the game, as string keys and values.
     * @return The parameters for game behavior.
     */

    public final Map<String, String> parameters;

    /**
     * The creator must read fields in exactly the order writeToParcel writes them. Change both
     * together.
     */
    public static final Parcelable.Creator<GameCardModel> CREATOR = new Parcelable.Creator<GameCardModel>() {
        @Override
        public GameCardModel createFromParcel(Parcel parcel) {
            String id = parcel.readString();
            SupportedGameCategory category = SupportedGameCategory.valueOf(parcel.readString());
            String imageName = parcel.readString();
            String title = parcel.readString();
            String description = parcel.readString();
            long lastModified = parcel.readLong();
            boolean premium = parcel.readInt() != 0;
            int size = parcel.readInt();
            LinkedHashMap<String, String> parameters = new LinkedHashMap<>(size);
            for (int i = 0; i < size; i++) {
                parameters.put(parcel.readString(), parcel.readString());
            }
            return new GameCardModel(id, category, imageName, title, description, lastModified, premium, parameters);
        }

        @Override
        public GameCardModel[] newArray(int size) {
            return new GameCardModel[size];
        }
    };

    /**
     * description may be null. parameters is not checked, but it must be non-null, because
     * hashCode and writeToParcel dereference it.
     */
    public GameCardModel(String id, SupportedGameCategory category, String imageName, String title, String description, long lastModified, boolean premium, Map<String, String> parameters) {

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        Intrinsics.checkNotNullParameter(title, "title");

        this.id = id;
        this.category = category;
        this.imageName = imageName;
        this.title = title;
        this.description = description;
        this.lastModified = lastModified;
        this.premium = premium;
        this.parameters = parameters;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof GameCardModel)) {
            return false;
        }
        GameCardModel gameCardModel = (GameCardModel) other;
        if (!Intrinsics.areEqual(this.id, gameCardModel.id)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough for category.
        if (this.category != gameCardModel.category) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageName, gameCardModel.imageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, gameCardModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, gameCardModel.description)) {
            return false;
        }
        if (this.lastModified != gameCardModel.lastModified) {
            return false;
        }
        if (this.premium != gameCardModel.premium) {
            return false;
        }

        // Map equality compares entries, so two separate maps with the same pairs count as equal.
        if (!Intrinsics.areEqual(this.parameters, gameCardModel.parameters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // Fields are folded in the same order equals compares them, with each step multiplied by
        // 31. Equal models therefore always produce equal hashes.
        int hashUpToImageName = (this.imageName.hashCode() + ((this.category.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31;
        int hashUpToTitle = (this.title.hashCode() + hashUpToImageName) * 31;
        int descriptionHash = 0;
        String description = this.description;

        // A null description contributes 0.
        if (description != null) {
            descriptionHash = description.hashCode();
        }

        // premium adds 1 or 0 before the final multiply by 31, and the hash of parameters is added
        // last.
        return this.parameters.hashCode() + ((((Long.hashCode(this.lastModified) + ((hashUpToTitle + descriptionHash) * 31)) * 31) + (this.premium ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "GameCardModel(id=" + this.id + ", category=" + this.category + ", imageName=" + this.imageName + ", title=" + this.title + ", description=" + this.description + ", lastModified=" + this.lastModified + ", premium=" + this.premium + ", parameters=" + this.parameters + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {

        Intrinsics.checkNotNullParameter(parcel, "out");

        parcel.writeString(this.id);
        // The category is written by enum name, not by ordinal.
        parcel.writeString(this.category.name());
        parcel.writeString(this.imageName);
        parcel.writeString(this.title);
        // Parcel.writeString accepts null, which covers the optional description.
        parcel.writeString(this.description);
        parcel.writeLong(this.lastModified);
        // premium is written as an int of 1 or 0.
        parcel.writeInt(this.premium ? 1 : 0);
        // The size comes before the pairs so the reader knows how many follow. For example, 2
        // entries write 2 and then four strings.
        parcel.writeInt(this.parameters.size());
        for (Map.Entry<String, String> entry : this.parameters.entrySet()) {
            // Keys and values are read as String, so any non-String entry throws
            // ClassCastException here.
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }
}
