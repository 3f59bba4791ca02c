package app.feature.cards;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new FavoriteSwitcherDelegateDefault per get(); the first provider is typed to the
 * FavoriteContentUpdateService interface, not a concrete class.
 */
public final class CardPresenterFactory implements e_2<FavoriteSwitcherDelegateDefault> {
    private final a_2<FavoriteContentUpdateService> firstProvider;

    private final a_2<FavoriteContentErrorModelToAction> secondProvider;

    public CardPresenterFactory(
            final a_2<FavoriteContentUpdateService> firstProvider,
            final a_2<FavoriteContentErrorModelToAction> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static CardPresenterFactory create(
            final a_2<FavoriteContentUpdateService> firstProvider,
            final a_2<FavoriteContentErrorModelToAction> secondProvider) {
        return new CardPresenterFactory(firstProvider, secondProvider);
    }

    public static FavoriteSwitcherDelegateDefault newInstance(
            final FavoriteContentUpdateService favoriteContentUpdateService,
            final FavoriteContentErrorModelToAction favoriteContentErrorModelToAction) {
        // The update service comes first and the error mapper second, as the delegate constructor
        // expects.
        return new FavoriteSwitcherDelegateDefault(favoriteContentUpdateService, favoriteContentErrorModelToAction);
    }

    @Override
    public FavoriteSwitcherDelegateDefault get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
