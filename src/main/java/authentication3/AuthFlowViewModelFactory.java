/*
 * Supplies AuthenticationNameViewModel instances to Dagger from thirteen providers held in
 * numbered fields. Construction through the constructor or create() only records the providers.
 * Each get() call resolves all thirteen in order and routes them through assemble() into a new
 * view model. assemble() can also be called directly with concrete dependencies. Slot order is the
 * contract that connects the three steps: a provider's position in the constructor decides which
 * view model constructor argument it feeds.
 */
package authentication3;

import authentication.AuthenticationMetadataSaver;

import br.com.miretec.authentication.internal.viewmodel.AuthenticationNameViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory interface extends Provider, so the graph asks this class for view models
 * through get().
 */
public final class AuthFlowViewModelFactory implements Factory<AuthenticationNameViewModel> {
  private final Provider<account.usecase2.GetAccountAuthentication> provider1;

  private final Provider<authentication.GetAuthenticationMetadataUseCase> provider2;

  private final Provider<account.usecase2.SaveAccountAuthentication> provider3;

  private final Provider<AuthenticationMetadataSaver> provider4;

  private final Provider<authentication.AuthenticationRemoteConfigService> provider5;

  private final Provider<error.logging.ErrorLogger> provider6;

  private final Provider<app.screen.ValidationViewModel> provider7;

  private final Provider<br.com.miretec.toolkit.validation.ValidationService> provider8;

  private final Provider<authentication.analytics.AuthenticationErrorReporter> provider9;

  /**
   * Slots 10 and 11 carry the two config sources; get() passes them on in that order, fallback
   * before string source.
   */
  private final Provider<app.authentication.login.ConfigFallbackSource> provider10;

  private final Provider<app.authentication.login.ConfigStringSource> provider11;

  private final Provider<account.usecase2.UpdateAccountNameAndLastName> provider12;

  private final Provider<analytics.events2.EventHandler> provider13;

  /**
   * Fields are assigned one-to-one by position and no validation is done. Swapping two providers
   * of the same type here would compile but feed the wrong dependency to the view model.
   */
  public AuthFlowViewModelFactory(Provider<account.usecase2.GetAccountAuthentication> provider1,
      Provider<authentication.GetAuthenticationMetadataUseCase> provider2,
      Provider<account.usecase2.SaveAccountAuthentication> provider3,
      Provider<AuthenticationMetadataSaver> provider4,
      Provider<authentication.AuthenticationRemoteConfigService> provider5,
      Provider<error.logging.ErrorLogger> provider6,
      Provider<app.screen.ValidationViewModel> provider7,
      Provider<br.com.miretec.toolkit.validation.ValidationService> provider8,
      Provider<authentication.analytics.AuthenticationErrorReporter> provider9,
      Provider<app.authentication.login.ConfigFallbackSource> provider10,
      Provider<app.authentication.login.ConfigStringSource> provider11,
      Provider<account.usecase2.UpdateAccountNameAndLastName> provider12,
      Provider<analytics.events2.EventHandler> provider13) {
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
   * Static factory method that mirrors the constructor argument for argument and returns a new
   * instance each time.
   */
  public static AuthFlowViewModelFactory create(
      Provider<account.usecase2.GetAccountAuthentication> provider1,
      Provider<authentication.GetAuthenticationMetadataUseCase> provider2,
      Provider<account.usecase2.SaveAccountAuthentication> provider3,
      Provider<AuthenticationMetadataSaver> provider4,
      Provider<authentication.AuthenticationRemoteConfigService> provider5,
      Provider<error.logging.ErrorLogger> provider6,
      Provider<app.screen.ValidationViewModel> provider7,
      Provider<br.com.miretec.toolkit.validation.ValidationService> provider8,
      Provider<authentication.analytics.AuthenticationErrorReporter> provider9,
      Provider<app.authentication.login.ConfigFallbackSource> provider10,
      Provider<app.authentication.login.ConfigStringSource> provider11,
      Provider<account.usecase2.UpdateAccountNameAndLastName> provider12,
      Provider<analytics.events2.EventHandler> provider13) {
    return new AuthFlowViewModelFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
  }

  /**
   * Passes its thirteen arguments straight through in declared order. For example, the
   * UpdateAccountNameAndLastName value arrives as the twelfth parameter and becomes the twelfth
   * constructor argument. The EventHandler, named dispatchEvent here, is last.
   */
  public static AuthenticationNameViewModel assemble(
      account.usecase2.GetAccountAuthentication getAccountAuthentication,
      authentication.GetAuthenticationMetadataUseCase getAuthenticationMetadata,
      account.usecase2.SaveAccountAuthentication setAccountAuthentication,
      AuthenticationMetadataSaver setAuthenticationMetadata,
      authentication.AuthenticationRemoteConfigService remoteConfigService, error.logging.ErrorLogger errorLogger,
      app.screen.ValidationViewModel validationViewModel,
      br.com.miretec.toolkit.validation.ValidationService validationService,
      authentication.analytics.AuthenticationErrorReporter authenticationErrorReporter,
      app.authentication.login.ConfigFallbackSource configFallbackSource,
      app.authentication.login.ConfigStringSource configStringSource,
      account.usecase2.UpdateAccountNameAndLastName updateAccountNameAndLastName,
      analytics.events2.EventHandler dispatchEvent) {
    return new AuthenticationNameViewModel(getAccountAuthentication, getAuthenticationMetadata, setAccountAuthentication, setAuthenticationMetadata, remoteConfigService, errorLogger, validationViewModel, validationService, authenticationErrorReporter, configFallbackSource, configStringSource, updateAccountNameAndLastName, dispatchEvent);
  }

  /**
   * Resolves provider1 through provider13 left to right, as the language guarantees. An exception
   * from any provider stops evaluation before the later ones run, so no partially built view model
   * is returned. Each call constructs a new AuthenticationNameViewModel.
   */
  @Override
  public AuthenticationNameViewModel get() {
    return assemble(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get(), provider12.get(), provider13.get());
  }
}
