/*
 * Assembles a FavoriteSwitcherDelegateDefault from an update service and an error-model-to-action
 * converter. get() asks each of the two stored providers for a value and hands both to
 * newInstance, so every call returns a new delegate. Any provider of
 * FavoriteContentErrorModelToAction fits the second slot, such as the one SingletonCardFactory
 * offers, which builds that object with no arguments.
 */
package app.feature.cards;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardPresenterFactory implements Factory<FavoriteSwitcherDelegateDefault> {
    private final Provider<FavoriteContentUpdateService> firstProvider;

    private final Provider<FavoriteContentErrorModelToAction> secondProvider;

    public CardPresenterFactory(
            final Provider<FavoriteContentUpdateService> firstProvider,
            final Provider<FavoriteContentErrorModelToAction> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static CardPresenterFactory create(
            final Provider<FavoriteContentUpdateService> firstProvider,
            final Provider<FavoriteContentErrorModelToAction> secondProvider) {
        return new CardPresenterFactory(firstProvider, secondProvider);
    }

    public static FavoriteSwitcherDelegateDefault newInstance(
            final FavoriteContentUpdateService favoriteContentUpdateService,
            final FavoriteContentErrorModelToAction favoriteContentErrorModelToAction) {
        return new FavoriteSwitcherDelegateDefault(favoriteContentUpdateService, favoriteContentErrorModelToAction);
    }

    @Override
    public FavoriteSwitcherDelegateDefault get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
