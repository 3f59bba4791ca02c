/*
 * Dagger factory that builds a MerchantCardViewHolderFactory around one FavoriteAnimationBinder,
 * taken from its provider on each get() call.
 */
package app.cards.zentatro;

import app.favorite.lottie.FavoriteAnimationBinder;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SingleProviderFactory implements Factory<MerchantCardViewHolderFactory> {
  private final Provider<FavoriteAnimationBinder> provider;

  public SingleProviderFactory(Provider<FavoriteAnimationBinder> provider) {
    this.provider = provider;
  }

  public static SingleProviderFactory create(Provider<FavoriteAnimationBinder> provider) {
    return new SingleProviderFactory(provider);
  }

  public static MerchantCardViewHolderFactory newInstance(
      FavoriteAnimationBinder favoriteCardAnimationBinder) {
    return new MerchantCardViewHolderFactory(favoriteCardAnimationBinder);
  }

  @Override
  public MerchantCardViewHolderFactory get() {
    // Each call resolves the binder again and wraps it in a new MerchantCardViewHolderFactory.
    return newInstance(provider.get());
  }
}
