package app.di.orderproviders;

import app.favorite.lottie.FavoriteAnimationBinder;

/**
 * Builds a new ZentaTroCarouselViewHolderFactory around the binder from a single source.
 * Nothing is reused between calls.
 */
public final class HolderProviderFactory implements z53.e_2<ZentaTroCarouselViewHolderFactory> {
    private final y63.a_2<FavoriteAnimationBinder> favoriteAnimationBinder;

    public HolderProviderFactory(y63.a_2<FavoriteAnimationBinder> favoriteAnimationBinder) {
        this.favoriteAnimationBinder = favoriteAnimationBinder;
    }

    public static HolderProviderFactory newInstance(
            y63.a_2<FavoriteAnimationBinder> favoriteAnimationBinder) {
        return new HolderProviderFactory(favoriteAnimationBinder);
    }

    public static ZentaTroCarouselViewHolderFactory provideInstance(
            FavoriteAnimationBinder favoriteAnimationBinder) {
        return new ZentaTroCarouselViewHolderFactory(favoriteAnimationBinder);
    }

    @Override
    public ZentaTroCarouselViewHolderFactory get() {
        // The binder is fetched anew on each call rather than once at construction.
        return provideInstance(favoriteAnimationBinder.get());
    }
}
