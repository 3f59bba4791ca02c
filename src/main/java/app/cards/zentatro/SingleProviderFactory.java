package app.cards.zentatro;

import app.favorite.lottie.FavoriteAnimationBinder;
import injection.Provider2;
import factory.Factory;

/**
 * Builds a MerchantCardViewHolderFactory around one FavoriteAnimationBinder. Each get() call
 * returns a new instance.
 */
public final class SingleProviderFactory implements Factory<MerchantCardViewHolderFactory> {
  private final Provider2<FavoriteAnimationBinder> provider;

  public SingleProviderFactory(Provider2<FavoriteAnimationBinder> provider) {
    this.provider = provider;
  }

  public static SingleProviderFactory create(Provider2<FavoriteAnimationBinder> provider) {
    return new SingleProviderFactory(provider);
  }

  public static MerchantCardViewHolderFactory newInstance(
      FavoriteAnimationBinder favoriteCardAnimationBinder) {
    return new MerchantCardViewHolderFactory(favoriteCardAnimationBinder);
  }

  @Override
  public MerchantCardViewHolderFactory get() {
    // The binder is fetched from the provider on every call.
    return newInstance(provider.get());
  }
}
