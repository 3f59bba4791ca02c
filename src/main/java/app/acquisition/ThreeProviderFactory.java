/*
 * Dagger factory that builds an IsBeverageFirstOrderUseCaseImpl from a
 * UserDataRepository.UserDataAttributesSource, the promotions config and a
 * UserDataAttributesInfoProvider. get() resolves the three providers and passes them to
 * newInstance(), which calls the constructor in the same order.
 */
package app.acquisition;

import app.userdata.UserDataRepository;
import promotions.config.PromotionsConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import app.userdata.attributes.UserDataAttributesInfoProvider;

public final class ThreeProviderFactory implements Factory<IsBeverageFirstOrderUseCaseImpl> {
  /**
   * Nested type of UserDataRepository; the factory depends on this nested source, not on the
   * repository itself.
   */
  private final Provider<UserDataRepository.UserDataAttributesSource> firstProvider;

  private final Provider<PromotionsConfig> secondProvider;

  private final Provider<UserDataAttributesInfoProvider> thirdProvider;

  public ThreeProviderFactory(Provider<UserDataRepository.UserDataAttributesSource> firstProvider,
      Provider<PromotionsConfig> secondProvider,
      Provider<UserDataAttributesInfoProvider> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ThreeProviderFactory create(
      Provider<UserDataRepository.UserDataAttributesSource> firstProvider,
      Provider<PromotionsConfig> secondProvider,
      Provider<UserDataAttributesInfoProvider> thirdProvider) {
    return new ThreeProviderFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static IsBeverageFirstOrderUseCaseImpl newInstance(
      UserDataRepository.UserDataAttributesSource userDataAttributesSource,
      PromotionsConfig promotionsConfig,
      UserDataAttributesInfoProvider userDataAttributesInfoProvider) {
    return new IsBeverageFirstOrderUseCaseImpl(userDataAttributesSource, promotionsConfig, userDataAttributesInfoProvider);
  }

  @Override
  public IsBeverageFirstOrderUseCaseImpl get() {
    // A new use case instance is made on each call; the providers decide whether their values are
    // shared.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
