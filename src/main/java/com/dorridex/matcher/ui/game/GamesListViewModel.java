package com.dorridex.matcher.ui.game;

import C5.a_2;

import androidx.lifecycle.ViewModel;

import com.dorridex.matcher.ComingSoonGameCategory;
import com.dorridex.matcher.SupportedGameCategory;

/**
 * Exposes the supported and coming-soon category entries for the games list screen.
 */
public final class GamesListViewModel extends ViewModel {
    public final a_2 supportedCategories = SupportedGameCategory.ENTRIES;
    public final a_2 comingSoonCategories = ComingSoonGameCategory.ENTRIES;
}
