/*
 * Implements dagger.internal.Factory by pulling a FavoriteAnimationBinder from its stored provider
 * on each get() and passing it to provideInstance, which wraps it in a view holder factory.
 */
package app.di.orderproviders;

import app.favorite.lottie.FavoriteAnimationBinder;

/**
 * Builds a new ZentaTroCarouselViewHolderFactory around the binder from a single source.
 * Nothing is reused between calls.
 */
public final class HolderProviderFactory implements dagger.internal.Factory<ZentaTroCarouselViewHolderFactory> {
    private final javax.inject.Provider<FavoriteAnimationBinder> favoriteAnimationBinder;

    public HolderProviderFactory(javax.inject.Provider<FavoriteAnimationBinder> favoriteAnimationBinder) {
        this.favoriteAnimationBinder = favoriteAnimationBinder;
    }

    public static HolderProviderFactory newInstance(
            javax.inject.Provider<FavoriteAnimationBinder> favoriteAnimationBinder) {
        return new HolderProviderFactory(favoriteAnimationBinder);
    }

    public static ZentaTroCarouselViewHolderFactory provideInstance(
            FavoriteAnimationBinder favoriteAnimationBinder) {
        return new ZentaTroCarouselViewHolderFactory(favoriteAnimationBinder);
    }

    @Override
    public ZentaTroCarouselViewHolderFactory get() {
        // The binder is fetched again on each call; whether it is the same object each time
        // depends on how the provider behind the field is bound.
        return provideInstance(favoriteAnimationBinder.get());
    }
}
