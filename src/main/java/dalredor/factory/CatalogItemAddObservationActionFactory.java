/*
 * Dagger factory for GetPaymentConfigsUseCaseImpl: create stores a provider of ZenvaNiaService.
 * Each get resolves that provider and passes the result to newInstance, which constructs a new use
 * case.
 */
package dalredor.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import zenvania.repository.ZenvaNiaService;

public final class CatalogItemAddObservationActionFactory implements Factory<GetPaymentConfigsUseCaseImpl> {
  private final Provider<ZenvaNiaService> interactorProvider;

  public CatalogItemAddObservationActionFactory(Provider<ZenvaNiaService> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetPaymentConfigsUseCaseImpl get() {
    return newInstance(interactorProvider.get());
  }

  public static CatalogItemAddObservationActionFactory create(
      Provider<ZenvaNiaService> interactorProvider) {
    return new CatalogItemAddObservationActionFactory(interactorProvider);
  }

  /**
   * Builds the use case directly when the service is already at hand.
   */
  public static GetPaymentConfigsUseCaseImpl newInstance(ZenvaNiaService interactor) {
    return new GetPaymentConfigsUseCaseImpl(interactor);
  }
}
