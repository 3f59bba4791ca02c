/*
 * Supplies AuthenticationEmailChallengeViewModel instances to Dagger from thirteen providers. The
 * constructor and create() capture the providers. get() resolves them in numbered order and routes
 * them through assemble() into a new view model, keeping each value at the same position. The six
 * shared account, metadata, config and logging dependencies come first. They are followed by form,
 * validation, error reporting, email update, masked email, event and session dependencies, with
 * ClearSession last.
 */
package authentication3;

import authentication.ClearSession;
import authentication.AuthenticationMetadataSaver;

import br.com.miretec.authentication.internal.viewmodel.AuthenticationEmailChallengeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import account.usecase2.UpdateAuthenticationEmailUseCase;

/**
 * Acts as the Dagger Provider for this view model through the Factory interface.
 */
public final class TertiaryViewModelFactory implements Factory<AuthenticationEmailChallengeViewModel> {
  private final Provider<account.usecase2.GetAccountAuthentication> provider1;

  private final Provider<authentication.GetAuthenticationMetadataUseCase> provider2;

  private final Provider<account.usecase2.SaveAccountAuthentication> provider3;

  private final Provider<AuthenticationMetadataSaver> provider4;

  private final Provider<authentication.AuthenticationRemoteConfigService> provider5;

  private final Provider<error.logging.ErrorLogger> provider6;

  private final Provider<app.screen.FormViewModel> provider7;

  private final Provider<br.com.miretec.toolkit.validation.ValidationService> provider8;

  private final Provider<authentication.analytics.AuthenticationErrorReporter> provider9;

  private final Provider<UpdateAuthenticationEmailUseCase> provider10;

  /**
   * The masked email source in slot 11 is passed eleventh, just before the event handler.
   */
  private final Provider<app.authentication.login.GetMaskedEmail> provider11;

  private final Provider<analytics.events2.EventHandler> provider12;

  private final Provider<ClearSession> provider13;

  /**
   * Stores all thirteen providers by matching number and performs no other work. Positions must
   * line up with assemble(), because providers of identical type could be swapped without a
   * compile error.
   */
  public TertiaryViewModelFactory(Provider<account.usecase2.GetAccountAuthentication> provider1,
      Provider<authentication.GetAuthenticationMetadataUseCase> provider2,
      Provider<account.usecase2.SaveAccountAuthentication> provider3,
      Provider<AuthenticationMetadataSaver> provider4,
      Provider<authentication.AuthenticationRemoteConfigService> provider5,
      Provider<error.logging.ErrorLogger> provider6,
      Provider<app.screen.FormViewModel> provider7,
      Provider<br.com.miretec.toolkit.validation.ValidationService> provider8,
      Provider<authentication.analytics.AuthenticationErrorReporter> provider9,
      Provider<UpdateAuthenticationEmailUseCase> provider10,
      Provider<app.authentication.login.GetMaskedEmail> provider11,
      Provider<analytics.events2.EventHandler> provider12,
      Provider<ClearSession> provider13) {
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
    this.provider13 = provider13;
  }

  /**
   * Static equivalent of the constructor, returning a new factory each call.
   */
  public static TertiaryViewModelFactory create(
      Provider<account.usecase2.GetAccountAuthentication> provider1,
      Provider<authentication.GetAuthenticationMetadataUseCase> provider2,
      Provider<account.usecase2.SaveAccountAuthentication> provider3,
      Provider<AuthenticationMetadataSaver> provider4,
      Provider<authentication.AuthenticationRemoteConfigService> provider5,
      Provider<error.logging.ErrorLogger> provider6,
      Provider<app.screen.FormViewModel> provider7,
      Provider<br.com.miretec.toolkit.validation.ValidationService> provider8,
      Provider<authentication.analytics.AuthenticationErrorReporter> provider9,
      Provider<UpdateAuthenticationEmailUseCase> provider10,
      Provider<app.authentication.login.GetMaskedEmail> provider11,
      Provider<analytics.events2.EventHandler> provider12,
      Provider<ClearSession> provider13) {
    return new TertiaryViewModelFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
  }

  /**
   * Passes arguments to the constructor in declared order. For example, the FormViewModel arrives
   * seventh and stays seventh. ClearSession, the thirteenth parameter, becomes the last
   * constructor argument.
   */
  public static AuthenticationEmailChallengeViewModel assemble(
      account.usecase2.GetAccountAuthentication getAccountAuthentication,
      authentication.GetAuthenticationMetadataUseCase getAuthenticationMetadata,
      account.usecase2.SaveAccountAuthentication setAccountAuthentication,
      AuthenticationMetadataSaver setAuthenticationMetadata,
      authentication.AuthenticationRemoteConfigService remoteConfigService, error.logging.ErrorLogger errorLogger,
      app.screen.FormViewModel formViewModel, br.com.miretec.toolkit.validation.ValidationService validationService,
      authentication.analytics.AuthenticationErrorReporter authenticationErrorReporter,
      UpdateAuthenticationEmailUseCase updateAuthenticationEmailUseCase,
      app.authentication.login.GetMaskedEmail getMaskedEmail,
      analytics.events2.EventHandler dispatchEvent, ClearSession clearSession) {
    return new AuthenticationEmailChallengeViewModel(getAccountAuthentication, getAuthenticationMetadata, setAccountAuthentication, setAuthenticationMetadata, remoteConfigService, errorLogger, formViewModel, validationService, authenticationErrorReporter, updateAuthenticationEmailUseCase, getMaskedEmail, dispatchEvent, clearSession);
  }

  /**
   * Resolves provider1 through provider13 left to right. If any provider throws, later ones such
   * as the ClearSession provider are not called and no view model is built.
   */
  @Override
  public AuthenticationEmailChallengeViewModel get() {
    return assemble(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get(), provider12.get(), provider13.get());
  }
}
