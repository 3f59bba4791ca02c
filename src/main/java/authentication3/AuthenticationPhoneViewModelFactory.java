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

/**
 * Builds AuthenticationPhoneViewModel from twenty-one providers. Each call to get() pulls a value
 * from every provider, so whether a dependency is shared or created fresh is decided by that
 * provider, not by this class.
 */
public final class AuthenticationPhoneViewModelFactory
    implements z53.e_2<AuthenticationPhoneViewModel> {

  /**
   * The field names do not match their types, so pair each field with the type in its generic
   * parameter and never with its name.
   */
  private final y63.a_2<VerificationViewModel> userProvider;

  private final y63.a_2<AccountSession> tokenProvider;

  private final y63.a_2<PhoneNumberParser> deviceProvider;

  private final y63.a_2<PhoneValidator> configProvider;

  private final y63.a_2<UpdateAccountPhoneUseCase> sessionProvider;

  private final y63.a_2<UpdatePreconditionChallenge> phoneProvider;

  private final y63.a_2<EventHandler> analyticsProvider;

  private final y63.a_2<AuthenticationErrorReporter> navigationProvider;

  private final y63.a_2<UpdateAuthenticationOtpType> countryProvider;

  private final y63.a_2<HasIdentityProvidersUseCase> validatorProvider;

  private final y63.a_2<ProviderAvailabilityCheck> resourcesProvider;

  private final y63.a_2<GetAccountAuthentication> loginProvider;

  private final y63.a_2<GetAuthenticationMetadataUseCase> smsProvider;

  private final y63.a_2<SaveAccountAuthentication> timerProvider;

  private final y63.a_2<AuthenticationMetadataSaver> errorProvider;

  private final y63.a_2<AuthenticationRemoteConfigService> featureProvider;

  private final y63.a_2<ErrorLogger> stringsProvider;

  private final y63.a_2<ConfigFallbackSource> routerProvider;

  private final y63.a_2<ConfigStringSource> useCaseProvider;

  private final y63.a_2<Action2> dispatcherProvider;

  private final y63.a_2<DoubleOtpHelpConfig> eventProvider;

  /**
   * Parameter order must match the field assignments below. Several types sit next to each other
   * with similar names, and a swapped pair of providers with different generic types would not
   * compile, but the order still has to be kept in step with create.
   */
  public AuthenticationPhoneViewModelFactory(
      y63.a_2<VerificationViewModel> userProvider,
      y63.a_2<AccountSession> tokenProvider,
      y63.a_2<PhoneNumberParser> deviceProvider,
      y63.a_2<PhoneValidator> configProvider,
      y63.a_2<UpdateAccountPhoneUseCase> sessionProvider,
      y63.a_2<UpdatePreconditionChallenge> phoneProvider,
      y63.a_2<EventHandler> analyticsProvider,
      y63.a_2<AuthenticationErrorReporter> navigationProvider,
      y63.a_2<UpdateAuthenticationOtpType> countryProvider,
      y63.a_2<HasIdentityProvidersUseCase> validatorProvider,
      y63.a_2<ProviderAvailabilityCheck> resourcesProvider,
      y63.a_2<GetAccountAuthentication> loginProvider,
      y63.a_2<GetAuthenticationMetadataUseCase> smsProvider,
      y63.a_2<SaveAccountAuthentication> timerProvider,
      y63.a_2<AuthenticationMetadataSaver> errorProvider,
      y63.a_2<AuthenticationRemoteConfigService> featureProvider,
      y63.a_2<ErrorLogger> stringsProvider,
      y63.a_2<ConfigFallbackSource> routerProvider,
      y63.a_2<ConfigStringSource> useCaseProvider,
      y63.a_2<Action2> dispatcherProvider,
      y63.a_2<DoubleOtpHelpConfig> eventProvider) {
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
   * Static entry point that takes the same twenty-one providers in the same order as the
   * constructor and only forwards them.
   */
  public static AuthenticationPhoneViewModelFactory create(
      y63.a_2<VerificationViewModel> userProvider,
      y63.a_2<AccountSession> tokenProvider,
      y63.a_2<PhoneNumberParser> deviceProvider,
      y63.a_2<PhoneValidator> configProvider,
      y63.a_2<UpdateAccountPhoneUseCase> sessionProvider,
      y63.a_2<UpdatePreconditionChallenge> phoneProvider,
      y63.a_2<EventHandler> analyticsProvider,
      y63.a_2<AuthenticationErrorReporter> navigationProvider,
      y63.a_2<UpdateAuthenticationOtpType> countryProvider,
      y63.a_2<HasIdentityProvidersUseCase> validatorProvider,
      y63.a_2<ProviderAvailabilityCheck> resourcesProvider,
      y63.a_2<GetAccountAuthentication> loginProvider,
      y63.a_2<GetAuthenticationMetadataUseCase> smsProvider,
      y63.a_2<SaveAccountAuthentication> timerProvider,
      y63.a_2<AuthenticationMetadataSaver> errorProvider,
      y63.a_2<AuthenticationRemoteConfigService> featureProvider,
      y63.a_2<ErrorLogger> stringsProvider,
      y63.a_2<ConfigFallbackSource> routerProvider,
      y63.a_2<ConfigStringSource> useCaseProvider,
      y63.a_2<Action2> dispatcherProvider,
      y63.a_2<DoubleOtpHelpConfig> eventProvider) {
    return new AuthenticationPhoneViewModelFactory(userProvider, tokenProvider, deviceProvider, configProvider, sessionProvider, phoneProvider, analyticsProvider, navigationProvider, countryProvider, validatorProvider, resourcesProvider, loginProvider, smsProvider, timerProvider, errorProvider, featureProvider, stringsProvider, routerProvider, useCaseProvider, dispatcherProvider, eventProvider);
  }

  /**
   * Builds the view model directly from resolved instances, with no providers involved. The
   * argument order must match the AuthenticationPhoneViewModel constructor exactly, because a
   * mismatch only shows up as a compile error against that constructor.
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
   * Providers are resolved left to right in the order written, so a provider with side effects
   * runs before the ones that follow it.
   */
  @Override
  public AuthenticationPhoneViewModel get() {
    return newInstance(userProvider.get(), tokenProvider.get(), deviceProvider.get(), configProvider.get(), sessionProvider.get(), phoneProvider.get(), analyticsProvider.get(), navigationProvider.get(), countryProvider.get(), validatorProvider.get(), resourcesProvider.get(), loginProvider.get(), smsProvider.get(), timerProvider.get(), errorProvider.get(), featureProvider.get(), stringsProvider.get(), routerProvider.get(), useCaseProvider.get(), dispatcherProvider.get(), eventProvider.get());
  }
}
