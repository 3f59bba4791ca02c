/*
 * Supplies AuthenticationFacebookViewModel instances to Dagger from nine injected providers. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() pulls one value from each provider in slot order and passes the nine values to assemble(),
 * which forwards them to the view model constructor in the same order. Every get() call builds a
 * new view model. Whether the dependencies inside it are new or shared is decided by the
 * providers, not here.
 */
package authentication3;

import authentication.UpdateFacebookAccountMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory, which extends Provider, lets this class be used wherever a
 * provider of the view model is expected.
 */
public final class AuthCoordinatorFactory implements Factory<AuthenticationFacebookViewModel> {
  private final Provider<account.usecase2.UpdateAccountFacebookModel> provider1;

  private final Provider<authentication.AuthenticationRemoteConfigService> provider2;

  private final Provider<UpdateFacebookAccountMetadata> provider3;

  private final Provider<authentication.GetAuthenticationMetadataUseCase> provider4;

  private final Provider<account.usecase2.GetAccountAuthentication> provider5;

  private final Provider<authentication.analytics.AuthenticationErrorReporter> provider6;

  private final Provider<error.logging.ErrorLogger> provider7;

  private final Provider<app.screen.StartViewModel> provider8;

  private final Provider<analytics.events2.EventHandler> provider9;

  /**
   * Each provider is stored unchanged in the field with the same number. None is called or
   * null-checked here, so a null provider only fails with a NullPointerException once get()
   * reaches it.
   */
  public AuthCoordinatorFactory(Provider<account.usecase2.UpdateAccountFacebookModel> provider1,
      Provider<authentication.AuthenticationRemoteConfigService> provider2,
      Provider<UpdateFacebookAccountMetadata> provider3,
      Provider<authentication.GetAuthenticationMetadataUseCase> provider4,
      Provider<account.usecase2.GetAccountAuthentication> provider5,
      Provider<authentication.analytics.AuthenticationErrorReporter> provider6,
      Provider<error.logging.ErrorLogger> provider7,
      Provider<app.screen.StartViewModel> provider8,
      Provider<analytics.events2.EventHandler> provider9) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
    this.provider9 = provider9;
  }

  /**
   * Static equivalent of the constructor; it returns a new factory on every call.
   */
  public static AuthCoordinatorFactory create(
      Provider<account.usecase2.UpdateAccountFacebookModel> provider1,
      Provider<authentication.AuthenticationRemoteConfigService> provider2,
      Provider<UpdateFacebookAccountMetadata> provider3,
      Provider<authentication.GetAuthenticationMetadataUseCase> provider4,
      Provider<account.usecase2.GetAccountAuthentication> provider5,
      Provider<authentication.analytics.AuthenticationErrorReporter> provider6,
      Provider<error.logging.ErrorLogger> provider7,
      Provider<app.screen.StartViewModel> provider8,
      Provider<analytics.events2.EventHandler> provider9) {
    return new AuthCoordinatorFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved.
   * Arguments are forwarded by position, so dispatchEvent, the ninth parameter, becomes the ninth
   * constructor argument.
   */
  public static AuthenticationFacebookViewModel assemble(
      account.usecase2.UpdateAccountFacebookModel updateAccountFacebookModel,
      authentication.AuthenticationRemoteConfigService remoteConfigService,
      UpdateFacebookAccountMetadata updateFacebookAccountMetadata,
      authentication.GetAuthenticationMetadataUseCase getAuthenticationMetadata,
      account.usecase2.GetAccountAuthentication getAccountAuthentication,
      authentication.analytics.AuthenticationErrorReporter authenticationErrorReporter,
      error.logging.ErrorLogger errorLogger, app.screen.StartViewModel startViewModel,
      analytics.events2.EventHandler dispatchEvent) {
    return new AuthenticationFacebookViewModel(updateAccountFacebookModel, remoteConfigService, updateFacebookAccountMetadata, getAuthenticationMetadata, getAccountAuthentication, authenticationErrorReporter, errorLogger, startViewModel, dispatchEvent);
  }

  /**
   * Java evaluates arguments left to right, so provider1 is resolved first and provider9 last. If
   * any get() throws, the later providers are not called and no view model is built.
   */
  @Override
  public AuthenticationFacebookViewModel get() {
    return assemble(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get());
  }
}
