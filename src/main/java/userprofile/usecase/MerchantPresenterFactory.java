/*
 * Builds GetContactInfoUseCaseImpl objects from three providers: IdentityDataSource, an
 * ErrorReporter keyed by ContactMethodsLoadKey and ContactError, and ValidationService. The
 * constructor and create() only keep the providers. get() resolves them in that order and hands
 * them through newInstance() to the use case constructor.
 */
package userprofile.usecase;

import app.contact2.ContactError;
import app.contact2.ContactMethodsLoadKey;
import app.errorreporting.ErrorReporter;
import dagger.internal.Factory;
import identity.data.IdentityDataSource;
import javax.inject.Provider;
import br.com.miretec.toolkit.validation.ValidationService;

public final class MerchantPresenterFactory implements Factory<GetContactInfoUseCaseImpl> {
  private final Provider<IdentityDataSource> identityDataSourceProvider;

  /**
   * The generic arguments fix this reporter to ContactMethodsLoadKey keys and ContactError errors,
   * so a reporter built for other types will not compile here. Its value becomes the use case's
   * second argument.
   */
  private final Provider<ErrorReporter<ContactMethodsLoadKey, ContactError>> errorReporterProvider;

  private final Provider<ValidationService> validationServiceProvider;

  public MerchantPresenterFactory(Provider<IdentityDataSource> identityDataSourceProvider,
      Provider<ErrorReporter<ContactMethodsLoadKey, ContactError>> errorReporterProvider,
      Provider<ValidationService> validationServiceProvider) {
    this.identityDataSourceProvider = identityDataSourceProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.validationServiceProvider = validationServiceProvider;
  }

  public static MerchantPresenterFactory create(
      Provider<IdentityDataSource> identityDataSourceProvider,
      Provider<ErrorReporter<ContactMethodsLoadKey, ContactError>> errorReporterProvider,
      Provider<ValidationService> validationServiceProvider) {
    return new MerchantPresenterFactory(identityDataSourceProvider, errorReporterProvider, validationServiceProvider);
  }

  public static GetContactInfoUseCaseImpl newInstance(IdentityDataSource repository,
      ErrorReporter<ContactMethodsLoadKey, ContactError> traceHelper,
      ValidationService validationService) {
    return new GetContactInfoUseCaseImpl(repository, traceHelper, validationService);
  }

  /**
   * Resolves all three providers left to right on every call and returns a new
   * GetContactInfoUseCaseImpl.
   */
  @Override
  public GetContactInfoUseCaseImpl get() {
    return newInstance(identityDataSourceProvider.get(), errorReporterProvider.get(), validationServiceProvider.get());
  }
}
