/*
 * Dagger factory for EmailAccountUseCaseImpl built from three providers; get resolves all three on
 * every call and forwards the results to newInstance, so each call yields a distinct use case.
 */
package dalredor.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import zenvania.repository.ZenvaNiaService;
import address3.SessionRepository2;
import br.com.miretec.toolkit.validation.ValidationService;

public final class CatalogItemAddObservationComponentFactory implements Factory<EmailAccountUseCaseImpl> {
  private final Provider<ZenvaNiaService> interactorProvider;

  private final Provider<SessionRepository2> trackerProvider;

  private final Provider<ValidationService> presenterProvider;

  public CatalogItemAddObservationComponentFactory(Provider<ZenvaNiaService> interactorProvider,
      Provider<SessionRepository2> trackerProvider,
      Provider<ValidationService> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EmailAccountUseCaseImpl get() {
    // Providers are resolved in constructor-argument order: service, session repository, then
    // validation service.
    return newInstance(interactorProvider.get(), trackerProvider.get(), presenterProvider.get());
  }

  public static CatalogItemAddObservationComponentFactory create(
      Provider<ZenvaNiaService> interactorProvider,
      Provider<SessionRepository2> trackerProvider,
      Provider<ValidationService> presenterProvider) {
    return new CatalogItemAddObservationComponentFactory(interactorProvider, trackerProvider, presenterProvider);
  }

  /**
   * Argument order must follow the EmailAccountUseCaseImpl constructor: service, session
   * repository, then validation service.
   */
  public static EmailAccountUseCaseImpl newInstance(ZenvaNiaService interactor,
      SessionRepository2 tracker, ValidationService presenter) {
    return new EmailAccountUseCaseImpl(interactor, tracker, presenter);
  }
}
