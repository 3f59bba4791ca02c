package app.promotion.domain;

import app.card.ItemsSupplier;
import dagger.internal.Factory;
import javax.inject.Provider;
import presentation.mapper.CatalogItemMapper;
import presentation.mapper.ThemeListMapper;

/**
 * Dagger factory for CardThemesViewModel, built from an ItemsSupplier, a ThemeListMapper and a
 * CatalogItemMapper. The three providers are stored on construction and resolved in order when get
 * runs, and newInstance does the construction.
 */
public final class UseCaseFactory implements Factory<CardThemesViewModel> {
    /**
     * Names mismatch types: repoProvider gives the ItemsSupplier, settingsProvider the
     * ThemeListMapper and analyticsProvider the CatalogItemMapper.
     */
    private final Provider<ItemsSupplier> repoProvider;
    private final Provider<ThemeListMapper> settingsProvider;
    private final Provider<CatalogItemMapper> analyticsProvider;

    public UseCaseFactory(Provider<ItemsSupplier> repoProvider, Provider<ThemeListMapper> settingsProvider, Provider<CatalogItemMapper> analyticsProvider) {
        this.repoProvider = repoProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static UseCaseFactory create(Provider<ItemsSupplier> repoProvider, Provider<ThemeListMapper> settingsProvider, Provider<CatalogItemMapper> analyticsProvider) {
        return new UseCaseFactory(repoProvider, settingsProvider, analyticsProvider);
    }

    public static CardThemesViewModel newInstance(ItemsSupplier itemsSupplier, ThemeListMapper themeListMapper, CatalogItemMapper catalogItemMapper) {
        return new CardThemesViewModel(itemsSupplier, themeListMapper, catalogItemMapper);
    }

    @Override
    public CardThemesViewModel get() {
        // Arguments follow the CardThemesViewModel constructor order; each call returns a new view
        // model.
        return newInstance(this.repoProvider.get(), this.settingsProvider.get(), this.analyticsProvider.get());
    }
}
