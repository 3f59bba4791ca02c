/*
 * Builds the phone-authentication view model for Dagger by holding one provider for each of its
 * twenty-one constructor dependencies. A Dagger component obtains this factory through create and
 * calls get whenever it needs a view model. get pulls one value from every provider and hands them
 * to newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready-made dependencies, skipping the providers. The factory keeps no state beyond the
 * providers, so each get returns a new view model, while whether dependencies are shared depends
 * on each provider's binding.
 */
package authentication3;

import authentication.AuthenticationMetadataSaver;
import authentication.GetAuthenticationMetadataUseCase;
import authentication.UpdateAuthenticationOtpType;

import app.authentication.login.ConfigFallbackSource;
import app.authentication.login.ConfigStringSource;

import account.usecase2.GetAccountAuthentication;
import account.usecase2.SaveAccountAuthentication;
import account.usecase2.UpdateAccountPhoneUseCase;
import account.usecase2.UpdatePreconditionChallenge;

import app.otp.usecase.HasIdentityProvidersUseCase;
import app.otp.usecase.ProviderAvailabilityCheck;

import app.screen.VerificationViewModel;

import app.account.AccountSession;
import phone.ddi.PhoneNumberParser;
import app.validation2.PhoneValidator;
import analytics.events2.EventHandler;
import authentication.analytics.AuthenticationErrorReporter;
import authentication.AuthenticationRemoteConfigService;
import error.logging.ErrorLogger;
import app.action3.Action2;
import app.login.otp.DoubleOtpHelpConfig;

import br.com.miretec.authentication.internal.viewmodel.AuthenticationPhoneViewModel;

public final class AuthenticationPhoneViewModelFactory
    implements dagger.internal.Factory<AuthenticationPhoneViewModel> {

  /**
   * Provider fields are named independently of the types they supply; this one yields a
   * VerificationViewModel. What ties each provider to a view model argument is its position, which
   * runs in the same order through the constructor, create, newInstance and get. When changing a
   * dependency, go by the generic type, not the field name.
   */
  private final javax.inject.Provider<VerificationViewModel> userProvider;

  private final javax.inject.Provider<AccountSession> tokenProvider;

  private final javax.inject.Provider<PhoneNumberParser> deviceProvider;

  private final javax.inject.Provider<PhoneValidator> configProvider;

  private final javax.inject.Provider<UpdateAccountPhoneUseCase> sessionProvider;

  private final javax.inject.Provider<UpdatePreconditionChallenge> phoneProvider;

  private final javax.inject.Provider<EventHandler> analyticsProvider;

  private final javax.inject.Provider<AuthenticationErrorReporter> navigationProvider;

  private final javax.inject.Provider<UpdateAuthenticationOtpType> countryProvider;

  private final javax.inject.Provider<HasIdentityProvidersUseCase> validatorProvider;

  private final javax.inject.Provider<ProviderAvailabilityCheck> resourcesProvider;

  private final javax.inject.Provider<GetAccountAuthentication> loginProvider;

  private final javax.inject.Provider<GetAuthenticationMetadataUseCase> smsProvider;

  private final javax.inject.Provider<SaveAccountAuthentication> timerProvider;

  private final javax.inject.Provider<AuthenticationMetadataSaver> errorProvider;

  private final javax.inject.Provider<AuthenticationRemoteConfigService> featureProvider;

  private final javax.inject.Provider<ErrorLogger> stringsProvider;

  private final javax.inject.Provider<ConfigFallbackSource> routerProvider;

  private final javax.inject.Provider<ConfigStringSource> useCaseProvider;

  private final javax.inject.Provider<Action2> dispatcherProvider;

  private final javax.inject.Provider<DoubleOtpHelpConfig> eventProvider;

  /**
   * Stores each provider without calling it, so nothing is built here. A provider is asked for its
   * value only inside get.
   */
  public AuthenticationPhoneViewModelFactory(
      javax.inject.Provider<VerificationViewModel> userProvider,
      javax.inject.Provider<AccountSession> tokenProvider,
      javax.inject.Provider<PhoneNumberParser> deviceProvider,
      javax.inject.Provider<PhoneValidator> configProvider,
      javax.inject.Provider<UpdateAccountPhoneUseCase> sessionProvider,
      javax.inject.Provider<UpdatePreconditionChallenge> phoneProvider,
      javax.inject.Provider<EventHandler> analyticsProvider,
      javax.inject.Provider<AuthenticationErrorReporter> navigationProvider,
      javax.inject.Provider<UpdateAuthenticationOtpType> countryProvider,
      javax.inject.Provider<HasIdentityProvidersUseCase> validatorProvider,
      javax.inject.Provider<ProviderAvailabilityCheck> resourcesProvider,
      javax.inject.Provider<GetAccountAuthentication> loginProvider,
      javax.inject.Provider<GetAuthenticationMetadataUseCase> smsProvider,
      javax.inject.Provider<SaveAccountAuthentication> timerProvider,
      javax.inject.Provider<AuthenticationMetadataSaver> errorProvider,
      javax.inject.Provider<AuthenticationRemoteConfigService> featureProvider,
      javax.inject.Provider<ErrorLogger> stringsProvider,
      javax.inject.Provider<ConfigFallbackSource> routerProvider,
      javax.inject.Provider<ConfigStringSource> useCaseProvider,
      javax.inject.Provider<Action2> dispatcherProvider,
      javax.inject.Provider<DoubleOtpHelpConfig> eventProvider) {
    this.userProvider = userProvider;
    this.tokenProvider = tokenProvider;
    this.deviceProvider = deviceProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.phoneProvider = phoneProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigationProvider = navigationProvider;
    this.countryProvider = countryProvider;
    this.validatorProvider = validatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.loginProvider = loginProvider;
    this.smsProvider = smsProvider;
    this.timerProvider = timerProvider;
    this.errorProvider = errorProvider;
    this.featureProvider = featureProvider;
    this.stringsProvider = stringsProvider;
    this.routerProvider = routerProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.eventProvider = eventProvider;
  }

  /**
   * Static entry point a Dagger component uses to obtain the factory. It only forwards its
   * arguments to the constructor in the same order. A null provider is therefore not rejected here
   * and would only fail, with a NullPointerException, when get calls it.
   */
  public static AuthenticationPhoneViewModelFactory create(
      javax.inject.Provider<VerificationViewModel> userProvider,
      javax.inject.Provider<AccountSession> tokenProvider,
      javax.inject.Provider<PhoneNumberParser> deviceProvider,
      javax.inject.Provider<PhoneValidator> configProvider,
      javax.inject.Provider<UpdateAccountPhoneUseCase> sessionProvider,
      javax.inject.Provider<UpdatePreconditionChallenge> phoneProvider,
      javax.inject.Provider<EventHandler> analyticsProvider,
      javax.inject.Provider<AuthenticationErrorReporter> navigationProvider,
      javax.inject.Provider<UpdateAuthenticationOtpType> countryProvider,
      javax.inject.Provider<HasIdentityProvidersUseCase> validatorProvider,
      javax.inject.Provider<ProviderAvailabilityCheck> resourcesProvider,
      javax.inject.Provider<GetAccountAuthentication> loginProvider,
      javax.inject.Provider<GetAuthenticationMetadataUseCase> smsProvider,
      javax.inject.Provider<SaveAccountAuthentication> timerProvider,
      javax.inject.Provider<AuthenticationMetadataSaver> errorProvider,
      javax.inject.Provider<AuthenticationRemoteConfigService> featureProvider,
      javax.inject.Provider<ErrorLogger> stringsProvider,
      javax.inject.Provider<ConfigFallbackSource> routerProvider,
      javax.inject.Provider<ConfigStringSource> useCaseProvider,
      javax.inject.Provider<Action2> dispatcherProvider,
      javax.inject.Provider<DoubleOtpHelpConfig> eventProvider) {
    return new AuthenticationPhoneViewModelFactory(userProvider, tokenProvider, deviceProvider, configProvider, sessionProvider, phoneProvider, analyticsProvider, navigationProvider, countryProvider, validatorProvider, resourcesProvider, loginProvider, smsProvider, timerProvider, errorProvider, featureProvider, stringsProvider, routerProvider, useCaseProvider, dispatcherProvider, eventProvider);
  }

  /**
   * Builds the view model straight from already-resolved dependencies. The parameter names mirror
   * the provider fields rather than the types. The value at each position goes to the same
   * position of the view model constructor; for example, the first argument, a
   * VerificationViewModel, becomes the constructor's first argument.
   */
  public static AuthenticationPhoneViewModel newInstance(VerificationViewModel user,
      AccountSession token, PhoneNumberParser device, PhoneValidator config,
      UpdateAccountPhoneUseCase session, UpdatePreconditionChallenge phone, EventHandler analytics,
      AuthenticationErrorReporter navigation, UpdateAuthenticationOtpType country,
      HasIdentityProvidersUseCase validator, ProviderAvailabilityCheck resources,
      GetAccountAuthentication login, GetAuthenticationMetadataUseCase sms,
      SaveAccountAuthentication timer, AuthenticationMetadataSaver error,
      AuthenticationRemoteConfigService feature, ErrorLogger strings,
      ConfigFallbackSource router, ConfigStringSource useCase, Action2 dispatcher,
      DoubleOtpHelpConfig event) {
    return new AuthenticationPhoneViewModel(user, token, device, config, session, phone, analytics, navigation, country, validator, resources, login, sms, timer, error, feature, strings, router, useCase, dispatcher, event);
  }

  /**
   * Resolves all twenty-one providers left to right, once each, in the order of the newInstance
   * parameters, then builds a fresh view model from them. If any provider throws, the providers
   * after it are not called and no view model is built. Calling get twice asks every provider
   * twice, so whether two view models share, say, the same AccountSession depends on that
   * provider's scope.
   */
  @Override
  public AuthenticationPhoneViewModel get() {
    return newInstance(userProvider.get(), tokenProvider.get(), deviceProvider.get(), configProvider.get(), sessionProvider.get(), phoneProvider.get(), analyticsProvider.get(), navigationProvider.get(), countryProvider.get(), validatorProvider.get(), resourcesProvider.get(), loginProvider.get(), smsProvider.get(), timerProvider.get(), errorProvider.get(), featureProvider.get(), stringsProvider.get(), routerProvider.get(), useCaseProvider.get(), dispatcherProvider.get(), eventProvider.get());
  }
}
