/*
 * Dagger factory for ValidateOfficePaymentUseCase that combines a ZenvaNiaService provider with a
 * ReputationErrorMapper provider.
 */
package dalredor.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import zenvania.repository.ZenvaNiaService;
import common.factory.ReputationErrorMapper;

public final class CatalogItemAddObservationRouterFactory implements Factory<ValidateOfficePaymentUseCase> {
  private final Provider<ZenvaNiaService> interactorProvider;

  private final Provider<ReputationErrorMapper> resourcesProvider;

  public CatalogItemAddObservationRouterFactory(Provider<ZenvaNiaService> interactorProvider,
      Provider<ReputationErrorMapper> resourcesProvider) {
    this.interactorProvider = interactorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ValidateOfficePaymentUseCase get() {
    // Each call resolves both providers and builds a fresh use case through newInstance, so no
    // instance is shared between calls.
    return newInstance(interactorProvider.get(), resourcesProvider.get());
  }

  public static CatalogItemAddObservationRouterFactory create(
      Provider<ZenvaNiaService> interactorProvider,
      Provider<ReputationErrorMapper> resourcesProvider) {
    return new CatalogItemAddObservationRouterFactory(interactorProvider, resourcesProvider);
  }

  /**
   * Direct construction path for when both dependencies are already available.
   */
  public static ValidateOfficePaymentUseCase newInstance(ZenvaNiaService interactor,
      ReputationErrorMapper resources) {
    return new ValidateOfficePaymentUseCase(interactor, resources);
  }
}
