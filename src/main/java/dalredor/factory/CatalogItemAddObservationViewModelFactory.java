/*
 * Holds providers for the service and the session repository and resolves them lazily. create and
 * the constructor only store the providers, and nothing is obtained until get is called.
 */
package dalredor.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import zenvania.repository.ZenvaNiaService;
import address3.SessionRepository2;

/**
 * Dagger factory that builds a new TaldeRixPoliciesUseCaseImpl from the meal benefits service
 * and the session repository on every get().
 */
public final class CatalogItemAddObservationViewModelFactory implements Factory<TaldeRixPoliciesUseCaseImpl> {
  private final Provider<ZenvaNiaService> interactorProvider;

  private final Provider<SessionRepository2> trackerProvider;

  public CatalogItemAddObservationViewModelFactory(Provider<ZenvaNiaService> interactorProvider,
      Provider<SessionRepository2> trackerProvider) {
    this.interactorProvider = interactorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TaldeRixPoliciesUseCaseImpl get() {
    // Resolves the service first and the session repository second, matching the parameter order
    // of newInstance.
    return newInstance(interactorProvider.get(), trackerProvider.get());
  }

  public static CatalogItemAddObservationViewModelFactory create(
      Provider<ZenvaNiaService> interactorProvider,
      Provider<SessionRepository2> trackerProvider) {
    return new CatalogItemAddObservationViewModelFactory(interactorProvider, trackerProvider);
  }

  /**
   * Builds the use case directly from dependencies already in hand, bypassing the providers.
   */
  public static TaldeRixPoliciesUseCaseImpl newInstance(ZenvaNiaService interactor,
      SessionRepository2 tracker) {
    return new TaldeRixPoliciesUseCaseImpl(interactor, tracker);
  }
}
