/*
 * Supplies AuthenticationGoogleViewModel instances to Dagger from seven providers. The providers
 * are stored at construction. get() resolves them in slot order and hands the results to
 * assemble(), which calls the view model constructor with the same ordering, producing a new view
 * model per call.
 */
package authentication3;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.authentication.login.UpdateGoogleAccountMetadataUseCase;
import app.authentication.login.UpdateGoogleAccountUseCase;

/**
 * As a Dagger Factory, this class acts as the provider of the view model for whatever injects it.
 */
public final class AuthSessionFactory implements Factory<AuthenticationGoogleViewModel> {
  private final Provider<UpdateGoogleAccountUseCase> provider1;

  private final Provider<UpdateGoogleAccountMetadataUseCase> provider2;

  private final Provider<authentication.GetAuthenticationMetadataUseCase> provider3;

  private final Provider<authentication.analytics.AuthenticationErrorReporter> provider4;

  private final Provider<error.logging.ErrorLogger> provider5;

  private final Provider<app.screen.VerifyViewModel> provider6;

  private final Provider<analytics.events2.EventHandler> provider7;

  /**
   * The Google account and Google metadata use cases fill the first two slots, and get() depends on
   * that positional order.
   */
  public AuthSessionFactory(Provider<UpdateGoogleAccountUseCase> provider1,
      Provider<UpdateGoogleAccountMetadataUseCase> provider2,
      Provider<authentication.GetAuthenticationMetadataUseCase> provider3,
      Provider<authentication.analytics.AuthenticationErrorReporter> provider4,
      Provider<error.logging.ErrorLogger> provider5,
      Provider<app.screen.VerifyViewModel> provider6,
      Provider<analytics.events2.EventHandler> provider7) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
  }

  /**
   * Static alternative to the constructor with the identical seven-provider signature.
   */
  public static AuthSessionFactory create(Provider<UpdateGoogleAccountUseCase> provider1,
      Provider<UpdateGoogleAccountMetadataUseCase> provider2,
      Provider<authentication.GetAuthenticationMetadataUseCase> provider3,
      Provider<authentication.analytics.AuthenticationErrorReporter> provider4,
      Provider<error.logging.ErrorLogger> provider5,
      Provider<app.screen.VerifyViewModel> provider6,
      Provider<analytics.events2.EventHandler> provider7) {
    return new AuthSessionFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7);
  }

  /**
   * configSource receives the UpdateGoogleAccountUseCase value and deliveryStateSource the
   * UpdateGoogleAccountMetadataUseCase value. Only their positions matter when they are forwarded
   * to the constructor.
   */
  public static AuthenticationGoogleViewModel assemble(UpdateGoogleAccountUseCase configSource,
      UpdateGoogleAccountMetadataUseCase deliveryStateSource,
      authentication.GetAuthenticationMetadataUseCase getAuthenticationMetadata,
      authentication.analytics.AuthenticationErrorReporter authenticationErrorReporter,
      error.logging.ErrorLogger errorLogger, app.screen.VerifyViewModel verifyViewModel,
      analytics.events2.EventHandler dispatchEvent) {
    return new AuthenticationGoogleViewModel(configSource, deliveryStateSource, getAuthenticationMetadata, authenticationErrorReporter, errorLogger, verifyViewModel, dispatchEvent);
  }

  /**
   * Arguments are evaluated left to right, provider1 through provider7. A throwing provider stops
   * the call before the remaining ones are resolved.
   */
  @Override
  public AuthenticationGoogleViewModel get() {
    return assemble(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get());
  }
}
