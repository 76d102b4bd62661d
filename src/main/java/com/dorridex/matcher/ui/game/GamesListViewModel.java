package com.dorridex.matcher.ui.game;

import androidx.lifecycle.ViewModel;

import com.dorridex.matcher.ComingSoonGameCategory;
import com.dorridex.matcher.SupportedGameCategory;

import java.util.List;

/**
 * Exposes the supported and coming-soon category entries for the games list screen.
 */
public final class GamesListViewModel extends ViewModel {
    public final List<SupportedGameCategory> supportedCategories = SupportedGameCategory.ENTRIES;
    public final List<ComingSoonGameCategory> comingSoonCategories = ComingSoonGameCategory.ENTRIES;

    /**
     * The supported categories, under the name the games list screen reads them by.
     */
    public final List<SupportedGameCategory> getGames() {
        return supportedCategories;
    }

    /**
     * The coming-soon categories, under the name the games list screen reads them by.
     */
    public final List<ComingSoonGameCategory> getSecondaryGames() {
        return comingSoonCategories;
    }
}
