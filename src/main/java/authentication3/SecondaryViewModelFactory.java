/*
 * Supplies AuthenticationConfirmEmailViewModel instances to Dagger from eleven providers. The
 * constructor and create() store the providers only. get() resolves each one in slot order and
 * hands the eleven values to assemble(), which builds the view model with the same positional
 * order. The ConsentViewModel occupies the first slot, and the shared account, metadata, config
 * and logging dependencies fill the last six.
 */
package authentication3;

import authentication.AuthenticationMetadataSaver;

import br.com.miretec.authentication.internal.viewmodel.AuthenticationConfirmEmailViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import account.usecase2.UpdateAuthenticationEmailUseCase;

/**
 * Implements Dagger's Factory, so consumers obtain the view model through get().
 */
public final class SecondaryViewModelFactory implements Factory<AuthenticationConfirmEmailViewModel> {
  private final Provider<app.screen.ConsentViewModel> provider1;

  private final Provider<br.com.miretec.toolkit.validation.ValidationService> provider2;

  private final Provider<authentication.analytics.AuthenticationErrorReporter> provider3;

  private final Provider<UpdateAuthenticationEmailUseCase> provider4;

  private final Provider<analytics.events2.EventHandler> provider5;

  private final Provider<account.usecase2.GetAccountAuthentication> provider6;

  private final Provider<authentication.GetAuthenticationMetadataUseCase> provider7;

  private final Provider<account.usecase2.SaveAccountAuthentication> provider8;

  private final Provider<AuthenticationMetadataSaver> provider9;

  private final Provider<authentication.AuthenticationRemoteConfigService> provider10;

  private final Provider<error.logging.ErrorLogger> provider11;

  /**
   * Assigns fields purely by position with no null checks. A null provider fails only when get()
   * calls it.
   */
  public SecondaryViewModelFactory(Provider<app.screen.ConsentViewModel> provider1,
      Provider<br.com.miretec.toolkit.validation.ValidationService> provider2,
      Provider<authentication.analytics.AuthenticationErrorReporter> provider3,
      Provider<UpdateAuthenticationEmailUseCase> provider4,
      Provider<analytics.events2.EventHandler> provider5,
      Provider<account.usecase2.GetAccountAuthentication> provider6,
      Provider<authentication.GetAuthenticationMetadataUseCase> provider7,
      Provider<account.usecase2.SaveAccountAuthentication> provider8,
      Provider<AuthenticationMetadataSaver> provider9,
      Provider<authentication.AuthenticationRemoteConfigService> provider10,
      Provider<error.logging.ErrorLogger> provider11) {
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
  }

  /**
   * Static creator equivalent to the constructor; each call returns a new factory.
   */
  public static SecondaryViewModelFactory create(
      Provider<app.screen.ConsentViewModel> provider1,
      Provider<br.com.miretec.toolkit.validation.ValidationService> provider2,
      Provider<authentication.analytics.AuthenticationErrorReporter> provider3,
      Provider<UpdateAuthenticationEmailUseCase> provider4,
      Provider<analytics.events2.EventHandler> provider5,
      Provider<account.usecase2.GetAccountAuthentication> provider6,
      Provider<authentication.GetAuthenticationMetadataUseCase> provider7,
      Provider<account.usecase2.SaveAccountAuthentication> provider8,
      Provider<AuthenticationMetadataSaver> provider9,
      Provider<authentication.AuthenticationRemoteConfigService> provider10,
      Provider<error.logging.ErrorLogger> provider11) {
    return new SecondaryViewModelFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
  }

  /**
   * Receives the ConsentViewModel as consentViewModel in first position and the ErrorLogger last.
   * Every argument is passed on at the same index, so the fifth parameter, dispatchEvent, is the
   * fifth constructor argument.
   */
  public static AuthenticationConfirmEmailViewModel assemble(
      app.screen.ConsentViewModel consentViewModel,
      br.com.miretec.toolkit.validation.ValidationService validationService,
      authentication.analytics.AuthenticationErrorReporter authenticationErrorReporter,
      UpdateAuthenticationEmailUseCase updateAuthenticationEmailUseCase,
      analytics.events2.EventHandler dispatchEvent,
      account.usecase2.GetAccountAuthentication getAccountAuthentication,
      authentication.GetAuthenticationMetadataUseCase getAuthenticationMetadata,
      account.usecase2.SaveAccountAuthentication setAccountAuthentication,
      AuthenticationMetadataSaver setAuthenticationMetadata,
      authentication.AuthenticationRemoteConfigService remoteConfigService, error.logging.ErrorLogger errorLogger) {
    return new AuthenticationConfirmEmailViewModel(consentViewModel, validationService, authenticationErrorReporter, updateAuthenticationEmailUseCase, dispatchEvent, getAccountAuthentication, getAuthenticationMetadata, setAccountAuthentication, setAuthenticationMetadata, remoteConfigService, errorLogger);
  }

  /**
   * Java resolves provider1 through provider11 left to right. An exception from any of them
   * prevents the later calls and the construction. Each successful call builds a new
   * AuthenticationConfirmEmailViewModel.
   */
  @Override
  public AuthenticationConfirmEmailViewModel get() {
    return assemble(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get());
  }
}
