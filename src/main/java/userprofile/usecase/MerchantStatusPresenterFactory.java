/*
 * Builds GetExternalIdentitiesUseCaseImpl objects from three providers: IdentityDataSource, an
 * ErrorReporter keyed by ExternalIdentitiesLoad and ExternalIdentitiesError, and
 * ValidationService. The constructor and create() store them without resolving. get() fetches each
 * in that order, and newInstance() passes them positionally into the use case constructor.
 */
package userprofile.usecase;

import app.errorreporting.ErrorReporter;
import dagger.internal.Factory;
import identity.data.IdentityDataSource;
import identity.load.error.ExternalIdentitiesError;
import identity.load.error.ExternalIdentitiesLoad;
import javax.inject.Provider;
import br.com.miretec.toolkit.validation.ValidationService;

public final class MerchantStatusPresenterFactory implements Factory<GetExternalIdentitiesUseCaseImpl> {
  private final Provider<IdentityDataSource> identityDataSourceProvider;

  /**
   * Restricted by its type arguments to reporters for ExternalIdentitiesLoad keys and
   * ExternalIdentitiesError errors. It is the use case's second constructor argument.
   */
  private final Provider<ErrorReporter<ExternalIdentitiesLoad, ExternalIdentitiesError>> errorReporterProvider;

  private final Provider<ValidationService> validationServiceProvider;

  public MerchantStatusPresenterFactory(Provider<IdentityDataSource> identityDataSourceProvider,
      Provider<ErrorReporter<ExternalIdentitiesLoad, ExternalIdentitiesError>> errorReporterProvider,
      Provider<ValidationService> validationServiceProvider) {
    this.identityDataSourceProvider = identityDataSourceProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.validationServiceProvider = validationServiceProvider;
  }

  public static MerchantStatusPresenterFactory create(
      Provider<IdentityDataSource> identityDataSourceProvider,
      Provider<ErrorReporter<ExternalIdentitiesLoad, ExternalIdentitiesError>> errorReporterProvider,
      Provider<ValidationService> validationServiceProvider) {
    return new MerchantStatusPresenterFactory(identityDataSourceProvider, errorReporterProvider, validationServiceProvider);
  }

  public static GetExternalIdentitiesUseCaseImpl newInstance(IdentityDataSource repository,
      ErrorReporter<ExternalIdentitiesLoad, ExternalIdentitiesError> traceHelper,
      ValidationService validationService) {
    return new GetExternalIdentitiesUseCaseImpl(repository, traceHelper, validationService);
  }

  /**
   * Resolves the three providers left to right and builds a new use case on each call. An
   * exception from any provider stops the call before the later providers run.
   */
  @Override
  public GetExternalIdentitiesUseCaseImpl get() {
    return newInstance(identityDataSourceProvider.get(), errorReporterProvider.get(), validationServiceProvider.get());
  }
}
