/*
 * Supplies AuthenticationCompletePhoneViewModel instances to Dagger from fifteen providers, the
 * largest set among these factories. The constructor and create() only retain the providers, which
 * are numbered in the order the view model constructor expects. On each get() call, every provider
 * is resolved once, in order, and the values go through assemble() into a new view model.
 * assemble() can also be used on its own with concrete dependencies, bypassing the providers.
 */
package authentication3;

import authentication.AuthenticationMetadataSaver;

import br.com.miretec.authentication.internal.viewmodel.AuthenticationCompletePhoneViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import account.usecase2.UpdateAccountPhoneUseCase;

import app.authentication.login.ConfigFallbackSource;
import app.authentication.login.ConfigStringSource;

/**
 * Registered with Dagger as a Factory, so get() is the only path by which providers are consulted.
 */
public final class AuthViewModelFactory implements Factory<AuthenticationCompletePhoneViewModel> {
  private final Provider<app.screen.TermsViewModel> provider1;

  private final Provider<app.account.AccountSession> provider2;

  private final Provider<account.usecase2.GetAccountAuthentication> provider3;

  private final Provider<authentication.GetAuthenticationMetadataUseCase> provider4;

  private final Provider<account.usecase2.SaveAccountAuthentication> provider5;

  private final Provider<AuthenticationMetadataSaver> provider6;

  private final Provider<authentication.AuthenticationRemoteConfigService> provider7;

  private final Provider<error.logging.ErrorLogger> provider8;

  /**
   * Slots 9 and 10 hold the phone parser and validator; get() resolves the parser before the
   * validator.
   */
  private final Provider<phone.ddi.PhoneNumberParser> provider9;

  private final Provider<app.validation2.PhoneValidator> provider10;

  private final Provider<UpdateAccountPhoneUseCase> provider11;

  private final Provider<ConfigFallbackSource> provider12;

  private final Provider<ConfigStringSource> provider13;

  private final Provider<authentication.analytics.AuthenticationErrorReporter> provider14;

  private final Provider<analytics.events2.EventHandler> provider15;

  /**
   * Assigns each argument to the field with the matching number and does nothing else. Misordering
   * two providers of the same type would still compile but would wire the view model incorrectly.
   */
  public AuthViewModelFactory(Provider<app.screen.TermsViewModel> provider1,
      Provider<app.account.AccountSession> provider2,
      Provider<account.usecase2.GetAccountAuthentication> provider3,
      Provider<authentication.GetAuthenticationMetadataUseCase> provider4,
      Provider<account.usecase2.SaveAccountAuthentication> provider5,
      Provider<AuthenticationMetadataSaver> provider6,
      Provider<authentication.AuthenticationRemoteConfigService> provider7,
      Provider<error.logging.ErrorLogger> provider8,
      Provider<phone.ddi.PhoneNumberParser> provider9,
      Provider<app.validation2.PhoneValidator> provider10,
      Provider<UpdateAccountPhoneUseCase> provider11,
      Provider<ConfigFallbackSource> provider12, Provider<ConfigStringSource> provider13,
      Provider<authentication.analytics.AuthenticationErrorReporter> provider14,
      Provider<analytics.events2.EventHandler> provider15) {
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
    this.provider14 = provider14;
    this.provider15 = provider15;
  }

  /**
   * Static creator equivalent to calling the constructor with the same fifteen providers.
   */
  public static AuthViewModelFactory create(Provider<app.screen.TermsViewModel> provider1,
      Provider<app.account.AccountSession> provider2,
      Provider<account.usecase2.GetAccountAuthentication> provider3,
      Provider<authentication.GetAuthenticationMetadataUseCase> provider4,
      Provider<account.usecase2.SaveAccountAuthentication> provider5,
      Provider<AuthenticationMetadataSaver> provider6,
      Provider<authentication.AuthenticationRemoteConfigService> provider7,
      Provider<error.logging.ErrorLogger> provider8,
      Provider<phone.ddi.PhoneNumberParser> provider9,
      Provider<app.validation2.PhoneValidator> provider10,
      Provider<UpdateAccountPhoneUseCase> provider11,
      Provider<ConfigFallbackSource> provider12, Provider<ConfigStringSource> provider13,
      Provider<authentication.analytics.AuthenticationErrorReporter> provider14,
      Provider<analytics.events2.EventHandler> provider15) {
    return new AuthViewModelFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
  }

  /**
   * Forwards all fifteen arguments by position. For example, the AccountSession arrives second and
   * becomes the second constructor argument. The UpdateAccountPhoneUseCase, named
   * updateAccountPhone here, arrives eleventh and stays eleventh.
   */
  public static AuthenticationCompletePhoneViewModel assemble(
      app.screen.TermsViewModel termsViewModel, app.account.AccountSession accountSession,
      account.usecase2.GetAccountAuthentication getAccountAuthentication,
      authentication.GetAuthenticationMetadataUseCase getAuthenticationMetadata,
      account.usecase2.SaveAccountAuthentication setAccountAuthentication,
      AuthenticationMetadataSaver setAuthenticationMetadata,
      authentication.AuthenticationRemoteConfigService remoteConfigService, error.logging.ErrorLogger errorLogger,
      phone.ddi.PhoneNumberParser phoneNumberParser, app.validation2.PhoneValidator phoneValidator,
      UpdateAccountPhoneUseCase updateAccountPhone, ConfigFallbackSource configFallbackSource,
      ConfigStringSource configStringSource,
      authentication.analytics.AuthenticationErrorReporter authenticationErrorReporter,
      analytics.events2.EventHandler dispatchEvent) {
    return new AuthenticationCompletePhoneViewModel(termsViewModel, accountSession, getAccountAuthentication, getAuthenticationMetadata, setAccountAuthentication, setAuthenticationMetadata, remoteConfigService, errorLogger, phoneNumberParser, phoneValidator, updateAccountPhone, configFallbackSource, configStringSource, authenticationErrorReporter, dispatchEvent);
  }

  /**
   * Resolves provider1 through provider15 left to right. If the eighth provider throws, providers
   * nine to fifteen are never called and no view model is built. Otherwise a new
   * AuthenticationCompletePhoneViewModel is returned.
   */
  @Override
  public AuthenticationCompletePhoneViewModel get() {
    return assemble(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get(), provider12.get(), provider13.get(), provider14.get(), provider15.get());
  }
}
