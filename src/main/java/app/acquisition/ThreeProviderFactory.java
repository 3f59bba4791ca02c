package app.acquisition;

import app.userdata.UserDataRepository;
import promotions.config.PromotionsConfig;
import injection.Provider2;
import factory.Factory;
import app.userdata.attributes.UserDataAttributesInfoProvider;

/**
 * Builds an IsBeverageFirstOrderUseCaseImpl. Each get() call returns a new instance.
 */
public final class ThreeProviderFactory implements Factory<IsBeverageFirstOrderUseCaseImpl> {
  private final Provider2<UserDataRepository.UserDataAttributesSource> firstProvider;

  private final Provider2<PromotionsConfig> secondProvider;

  private final Provider2<UserDataAttributesInfoProvider> thirdProvider;

  public ThreeProviderFactory(Provider2<UserDataRepository.UserDataAttributesSource> firstProvider,
      Provider2<PromotionsConfig> secondProvider,
      Provider2<UserDataAttributesInfoProvider> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ThreeProviderFactory create(
      Provider2<UserDataRepository.UserDataAttributesSource> firstProvider,
      Provider2<PromotionsConfig> secondProvider,
      Provider2<UserDataAttributesInfoProvider> thirdProvider) {
    return new ThreeProviderFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * The argument order here must match the IsBeverageFirstOrderUseCaseImpl constructor exactly.
   */
  public static IsBeverageFirstOrderUseCaseImpl newInstance(
      UserDataRepository.UserDataAttributesSource userDataAttributesSource,
      PromotionsConfig promotionsConfig,
      UserDataAttributesInfoProvider userDataAttributesInfoProvider) {
    return new IsBeverageFirstOrderUseCaseImpl(userDataAttributesSource, promotionsConfig, userDataAttributesInfoProvider);
  }

  @Override
  public IsBeverageFirstOrderUseCaseImpl get() {
    // All three dependencies are fetched again on every call, so any scoping has to come from the
    // providers themselves.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
