/*
 * Dagger factory for GetOfficeUseCaseImpl: the stored ZenvaNiaService provider is resolved on each
 * get and passed to newInstance, which builds a new use case every time.
 */
package dalredor.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import zenvania.repository.ZenvaNiaService;

public final class CatalogItemAddObservationStateFactory implements Factory<GetOfficeUseCaseImpl> {
  private final Provider<ZenvaNiaService> interactorProvider;

  public CatalogItemAddObservationStateFactory(Provider<ZenvaNiaService> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetOfficeUseCaseImpl get() {
    return newInstance(interactorProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static CatalogItemAddObservationStateFactory create(
      Provider<ZenvaNiaService> interactorProvider) {
    return new CatalogItemAddObservationStateFactory(interactorProvider);
  }

  public static GetOfficeUseCaseImpl newInstance(ZenvaNiaService interactor) {
    return new GetOfficeUseCaseImpl(interactor);
  }
}
