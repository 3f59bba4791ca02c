/*
 * Dagger factory for CardCustomThemeViewModel, built from a StringResolver, an ItemsSupplier and a
 * ThemeListMapper. The three providers are stored on construction and resolved in order by get,
 * which passes the results to newInstance.
 */
package app.promotion.domain;

import app.card.ItemsSupplier;
import app.ui.StringResolver;
import dagger.internal.Factory;
import viewmodel.CardCustomThemeViewModel;
import javax.inject.Provider;
import presentation.mapper.ThemeListMapper;

public final class MapperFactory implements Factory<CardCustomThemeViewModel> {
    /**
     * Despite the names, httpClientProvider supplies the StringResolver, keysProvider the
     * ItemsSupplier and settingsProvider the ThemeListMapper.
     */
    private final Provider<StringResolver> httpClientProvider;
    private final Provider<ItemsSupplier> keysProvider;
    private final Provider<ThemeListMapper> settingsProvider;

    public MapperFactory(Provider<StringResolver> httpClientProvider, Provider<ItemsSupplier> keysProvider, Provider<ThemeListMapper> settingsProvider) {
        this.httpClientProvider = httpClientProvider;
        this.keysProvider = keysProvider;
        this.settingsProvider = settingsProvider;
    }

    public static MapperFactory create(Provider<StringResolver> httpClientProvider, Provider<ItemsSupplier> keysProvider, Provider<ThemeListMapper> settingsProvider) {
        return new MapperFactory(httpClientProvider, keysProvider, settingsProvider);
    }

    public static CardCustomThemeViewModel newInstance(StringResolver stringResolver, ItemsSupplier itemsSupplier, ThemeListMapper themeListMapper) {
        return new CardCustomThemeViewModel(stringResolver, itemsSupplier, themeListMapper);
    }

    @Override
    public CardCustomThemeViewModel get() {
        // The three results are passed in constructor order, and each call makes a new view model.
        return newInstance(this.httpClientProvider.get(), this.keysProvider.get(), this.settingsProvider.get());
    }
}
