/*
 * Supplies AuthenticationEmailViewModel instances to Dagger from twelve providers. The providers
 * are captured at construction and are not touched until get(). get() resolves all twelve in
 * numbered order and passes them to assemble(), which forwards them to the view model constructor
 * unchanged in position. The ordering differs from the sibling factories: the EmailViewModel comes
 * first and the ErrorLogger last, with the shared account and metadata use cases in between.
 */
package authentication3;

import authentication.UpdateAuthenticationOtpType;
import authentication.AuthenticationMetadataSaver;

import br.com.miretec.authentication.internal.viewmodel.AuthenticationEmailViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import account.usecase2.UpdateAuthenticationEmailUseCase;

/**
 * As a Dagger Factory, this also serves as a Provider of the view model.
 */
public final class AuthenticationEmailViewModelFactory implements Factory<AuthenticationEmailViewModel> {
  private final Provider<app.screen.EmailViewModel> provider1;

  private final Provider<br.com.miretec.toolkit.validation.ValidationService> provider2;

  private final Provider<authentication.analytics.AuthenticationErrorReporter> provider3;

  private final Provider<UpdateAuthenticationEmailUseCase> provider4;

  private final Provider<analytics.events2.EventHandler> provider5;

  /**
   * The OTP type updater sits in slot 6, between the event handler and the account use cases;
   * get() relies on that position.
   */
  private final Provider<UpdateAuthenticationOtpType> provider6;

  private final Provider<account.usecase2.GetAccountAuthentication> provider7;

  private final Provider<authentication.GetAuthenticationMetadataUseCase> provider8;

  private final Provider<account.usecase2.SaveAccountAuthentication> provider9;

  private final Provider<AuthenticationMetadataSaver> provider10;

  private final Provider<authentication.AuthenticationRemoteConfigService> provider11;

  private final Provider<error.logging.ErrorLogger> provider12;

  /**
   * Stores each provider in the field of the same number; no provider is invoked or validated.
   */
  public AuthenticationEmailViewModelFactory(Provider<app.screen.EmailViewModel> provider1,
      Provider<br.com.miretec.toolkit.validation.ValidationService> provider2,
      Provider<authentication.analytics.AuthenticationErrorReporter> provider3,
      Provider<UpdateAuthenticationEmailUseCase> provider4,
      Provider<analytics.events2.EventHandler> provider5,
      Provider<UpdateAuthenticationOtpType> provider6,
      Provider<account.usecase2.GetAccountAuthentication> provider7,
      Provider<authentication.GetAuthenticationMetadataUseCase> provider8,
      Provider<account.usecase2.SaveAccountAuthentication> provider9,
      Provider<AuthenticationMetadataSaver> provider10,
      Provider<authentication.AuthenticationRemoteConfigService> provider11,
      Provider<error.logging.ErrorLogger> provider12) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
    this.provider9 = provider9;
    this.provider10 = provider10;
    this.provider11 = provider11;
    this.provider12 = provider12;
  }

  /**
   * Static counterpart of the constructor that returns a new factory per call.
   */
  public static AuthenticationEmailViewModelFactory create(
      Provider<app.screen.EmailViewModel> provider1,
      Provider<br.com.miretec.toolkit.validation.ValidationService> provider2,
      Provider<authentication.analytics.AuthenticationErrorReporter> provider3,
      Provider<UpdateAuthenticationEmailUseCase> provider4,
      Provider<analytics.events2.EventHandler> provider5,
      Provider<UpdateAuthenticationOtpType> provider6,
      Provider<account.usecase2.GetAccountAuthentication> provider7,
      Provider<authentication.GetAuthenticationMetadataUseCase> provider8,
      Provider<account.usecase2.SaveAccountAuthentication> provider9,
      Provider<AuthenticationMetadataSaver> provider10,
      Provider<authentication.AuthenticationRemoteConfigService> provider11,
      Provider<error.logging.ErrorLogger> provider12) {
    return new AuthenticationEmailViewModelFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
  }

  /**
   * Forwards arguments in declared order. For example, the UpdateAuthenticationEmailUseCase is
   * fourth and the UpdateAuthenticationOtpType is sixth, and both keep those positions in the
   * constructor call.
   */
  public static AuthenticationEmailViewModel assemble(app.screen.EmailViewModel emailViewModel,
      br.com.miretec.toolkit.validation.ValidationService validationService,
      authentication.analytics.AuthenticationErrorReporter authenticationErrorReporter,
      UpdateAuthenticationEmailUseCase updateAuthenticationEmailUseCase,
      analytics.events2.EventHandler dispatchEvent,
      UpdateAuthenticationOtpType updateAuthenticationOtpType,
      account.usecase2.GetAccountAuthentication getAccountAuthentication,
      authentication.GetAuthenticationMetadataUseCase getAuthenticationMetadata,
      account.usecase2.SaveAccountAuthentication setAccountAuthentication,
      AuthenticationMetadataSaver setAuthenticationMetadata,
      authentication.AuthenticationRemoteConfigService remoteConfigService, error.logging.ErrorLogger errorLogger) {
    return new AuthenticationEmailViewModel(emailViewModel, validationService, authenticationErrorReporter, updateAuthenticationEmailUseCase, dispatchEvent, updateAuthenticationOtpType, getAccountAuthentication, getAuthenticationMetadata, setAccountAuthentication, setAuthenticationMetadata, remoteConfigService, errorLogger);
  }

  /**
   * Left-to-right evaluation resolves provider1 first and provider12 last. A provider that throws
   * ends the call before any view model exists. Each successful call yields a new instance.
   */
  @Override
  public AuthenticationEmailViewModel get() {
    return assemble(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get(), provider12.get());
  }
}
