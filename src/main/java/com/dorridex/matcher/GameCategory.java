/*
 * Describes a serializable game category: an id, a title, image resource, description and color
 * resolved through a Context, a SettingsDelegate filter type, and a premium flag.
 */
package com.dorridex.matcher;

import base.SettingsDelegate;

import android.content.Context;

import java.io.Serializable;

public interface GameCategory extends Serializable {

    // --- Identity ---

    String getId();

    String getTitle(Context context);

    int getImageRes(Context context);

    String getDescription(Context context);

    SettingsDelegate getFilterType();

    // --- UI ---

    Integer getColor(Context context);

    // --- Logic ---

    boolean isPremium();
}
