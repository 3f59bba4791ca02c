/*
 * Builds an OpeningHoursViewModel from three injected values: an OpeningHoursViewState, a
 * GetMerchantProfileOpeningHoursUseCase and an OpeningHoursMapper. The constructor or create()
 * only stores the providers. Each get() resolves all three and passes them through newInstance, so
 * every call yields a new view model and nothing is cached here.
 */
package app.openinghours2;

import app.cache.provider.GetMerchantProfileOpeningHoursUseCase;

import app.state3.OpeningHoursMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutFactory implements Factory<OpeningHoursViewModel> {
  /**
   * Supplies the OpeningHoursViewState that becomes the view model's first constructor argument.
   */
  private final Provider<OpeningHoursViewState> checkoutItemProvider;

  private final Provider<GetMerchantProfileOpeningHoursUseCase> checkoutRepositoryProvider;

  private final Provider<OpeningHoursMapper> cartRepositoryProvider;

  public CheckoutFactory(Provider<OpeningHoursViewState> checkoutItemProvider,
      Provider<GetMerchantProfileOpeningHoursUseCase> checkoutRepositoryProvider,
      Provider<OpeningHoursMapper> cartRepositoryProvider) {
    this.checkoutItemProvider = checkoutItemProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static CheckoutFactory create(Provider<OpeningHoursViewState> checkoutItemProvider,
      Provider<GetMerchantProfileOpeningHoursUseCase> checkoutRepositoryProvider,
      Provider<OpeningHoursMapper> cartRepositoryProvider) {
    return new CheckoutFactory(checkoutItemProvider, checkoutRepositoryProvider, cartRepositoryProvider);
  }

  public static OpeningHoursViewModel newInstance(OpeningHoursViewState checkoutItem,
      GetMerchantProfileOpeningHoursUseCase checkoutRepository, OpeningHoursMapper cartRepository) {
    return new OpeningHoursViewModel(checkoutItem, checkoutRepository, cartRepository);
  }

  @Override
  public OpeningHoursViewModel get() {
    // Providers are resolved left to right, state then use case then mapper. If one throws, the
    // later ones are never queried and no view model is built.
    return newInstance(checkoutItemProvider.get(), checkoutRepositoryProvider.get(), cartRepositoryProvider.get());
  }
}
