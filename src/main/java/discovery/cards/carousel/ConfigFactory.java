/*
 * Dagger factory that builds an EvdaDorViewHolderFactory from a FavoriteAnimationBinder provider.
 * The provider is resolved afresh inside each get().
 */
package discovery.cards.carousel;

import app.favorite.lottie.FavoriteAnimationBinder;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * 用于: 创建商家轮播卡片 ViewHolder 工厂
 */
public final class ConfigFactory implements Factory<EvdaDorViewHolderFactory> {
    private final Provider<FavoriteAnimationBinder> favoriteAnimationBinderProvider;

    public ConfigFactory(Provider<FavoriteAnimationBinder> favoriteAnimationBinderProvider) {
        this.favoriteAnimationBinderProvider = favoriteAnimationBinderProvider;
    }

    public static ConfigFactory create(Provider<FavoriteAnimationBinder> favoriteCardAnimationBinder) {
        return new ConfigFactory(favoriteCardAnimationBinder);
    }

    /**
     * For callers that already hold the binder and need no provider.
     */
    public static EvdaDorViewHolderFactory newInstance(FavoriteAnimationBinder favoriteCardAnimationBinder) {
        return new EvdaDorViewHolderFactory(favoriteCardAnimationBinder);
    }

    @Override
    public EvdaDorViewHolderFactory get() {
        // A new view-holder factory per call, wrapping whatever binder the provider returns now.
        return newInstance(favoriteAnimationBinderProvider.get());
    }
}
