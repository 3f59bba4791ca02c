/*
 * Supplies AccountAuthViewModel instances to Dagger from eight providers. The constructor and
 * create() just capture the providers. get() resolves each one in numbered order and passes the
 * values to assemble(), which constructs the view model with them in that same order. Each get()
 * therefore returns a new view model, whose dependencies come from whatever the providers yield.
 */
package authentication3;

import authentication.AuthenticationMetadataSaver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the view model can be requested through the standard Provider
 * get() call.
 */
public final class AuthStateFactory implements Factory<AccountAuthViewModel> {
  private final Provider<app.screen.FlowViewModel> provider1;

  private final Provider<account.usecase2.GetAccountAuthentication> provider2;

  private final Provider<authentication.GetAuthenticationMetadataUseCase> provider3;

  private final Provider<account.usecase2.SaveAccountAuthentication> provider4;

  private final Provider<AuthenticationMetadataSaver> provider5;

  private final Provider<authentication.AuthenticationRemoteConfigService> provider6;

  private final Provider<error.logging.ErrorLogger> provider7;

  private final Provider<analytics.events2.EventHandler> provider8;

  /**
   * Stores providers by position without null checks; a null one surfaces only when get() calls
   * it.
   */
  public AuthStateFactory(Provider<app.screen.FlowViewModel> provider1,
      Provider<account.usecase2.GetAccountAuthentication> provider2,
      Provider<authentication.GetAuthenticationMetadataUseCase> provider3,
      Provider<account.usecase2.SaveAccountAuthentication> provider4,
      Provider<AuthenticationMetadataSaver> provider5,
      Provider<authentication.AuthenticationRemoteConfigService> provider6,
      Provider<error.logging.ErrorLogger> provider7,
      Provider<analytics.events2.EventHandler> provider8) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
  }

  /**
   * Static mirror of the constructor; every call returns a new factory.
   */
  public static AuthStateFactory create(Provider<app.screen.FlowViewModel> provider1,
      Provider<account.usecase2.GetAccountAuthentication> provider2,
      Provider<authentication.GetAuthenticationMetadataUseCase> provider3,
      Provider<account.usecase2.SaveAccountAuthentication> provider4,
      Provider<AuthenticationMetadataSaver> provider5,
      Provider<authentication.AuthenticationRemoteConfigService> provider6,
      Provider<error.logging.ErrorLogger> provider7,
      Provider<analytics.events2.EventHandler> provider8) {
    return new AuthStateFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
  }

  /**
   * The FlowViewModel from the first slot is received as baseViewModel and stays first in the
   * constructor call. The remaining seven keep their order, ending with the EventHandler as
   * dispatchEvent.
   */
  public static AccountAuthViewModel assemble(app.screen.FlowViewModel baseViewModel,
      account.usecase2.GetAccountAuthentication getAccountAuthentication,
      authentication.GetAuthenticationMetadataUseCase getAuthenticationMetadata,
      account.usecase2.SaveAccountAuthentication setAccountAuthentication,
      AuthenticationMetadataSaver setAuthenticationMetadata,
      authentication.AuthenticationRemoteConfigService remoteConfigService, error.logging.ErrorLogger errorLogger,
      analytics.events2.EventHandler dispatchEvent) {
    return new AccountAuthViewModel(baseViewModel, getAccountAuthentication, getAuthenticationMetadata, setAccountAuthentication, setAuthenticationMetadata, remoteConfigService, errorLogger, dispatchEvent);
  }

  /**
   * Evaluates provider1.get() through provider8.get() left to right before the view model is
   * constructed. An exception in one skips the rest.
   */
  @Override
  public AccountAuthViewModel get() {
    return assemble(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get());
  }
}
