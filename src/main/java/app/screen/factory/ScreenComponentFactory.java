/*
 * Supplies AuthenticationGoogleOptionsViewModel instances from twelve stored providers. get
 * resolves every provider in field order and passes the values to newInstance, which calls the
 * view model constructor with them. create is a static alias for the constructor, and newInstance
 * accepts values that are already built. Only the providers are kept, so one factory can be asked
 * for any number of view models.
 */
package app.screen.factory;

import authentication.AuthenticationMetadataSaver;
import authentication.GetAuthenticationMetadataUseCase;

import account.usecase2.GetAccountAuthentication;
import account.usecase2.SaveAccountAuthentication;

import analytics.events2.EventHandler;

import app.feed.factory.CheckSession;

import app.otp.usecase.HasIdentityProvidersUseCase;
import app.otp.usecase.ProviderAvailabilityCheck;

import app.screen.SettingsViewModel;

import error.logging.ErrorLogger;

import authentication.AuthenticationRemoteConfigService;

import auth.viewaccess.AuthViewAccessPointUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScreenComponentFactory implements Factory<AuthenticationGoogleOptionsViewModel> {
  /**
   * The fields follow the view model's constructor order. That order differs from
   * ControllerFactory's: CheckSession comes first here and SettingsViewModel second, and then the
   * identity, event and AuthViewAccessPointUtil dependencies come before the account and metadata
   * ones.
   */
  private final Provider<CheckSession> checkSessionProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<HasIdentityProvidersUseCase> hasIdentityProvidersUseCaseProvider;

  private final Provider<ProviderAvailabilityCheck> providerAvailabilityCheckProvider;

  private final Provider<EventHandler> eventHandlerProvider;

  private final Provider<AuthViewAccessPointUtil> remoteFlagsProvider;

  private final Provider<GetAccountAuthentication> getAccountAuthenticationProvider;

  private final Provider<GetAuthenticationMetadataUseCase> getAuthenticationMetadataUseCaseProvider;

  private final Provider<SaveAccountAuthentication> saveAccountAuthenticationProvider;

  private final Provider<AuthenticationMetadataSaver> authenticationMetadataSaverProvider;

  private final Provider<AuthenticationRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  /**
   * Stores the providers without calling them; a new dependency must take the same position here,
   * in create, in newInstance and in get.
   */
  public ScreenComponentFactory(Provider<CheckSession> checkSessionProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<HasIdentityProvidersUseCase> hasIdentityProvidersUseCaseProvider,
      Provider<ProviderAvailabilityCheck> providerAvailabilityCheckProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<AuthViewAccessPointUtil> remoteFlagsProvider,
      Provider<GetAccountAuthentication> getAccountAuthenticationProvider,
      Provider<GetAuthenticationMetadataUseCase> getAuthenticationMetadataUseCaseProvider,
      Provider<SaveAccountAuthentication> saveAccountAuthenticationProvider,
      Provider<AuthenticationMetadataSaver> authenticationMetadataSaverProvider,
      Provider<AuthenticationRemoteConfigService> remoteConfigServiceProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    this.checkSessionProvider = checkSessionProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.hasIdentityProvidersUseCaseProvider = hasIdentityProvidersUseCaseProvider;
    this.providerAvailabilityCheckProvider = providerAvailabilityCheckProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.getAccountAuthenticationProvider = getAccountAuthenticationProvider;
    this.getAuthenticationMetadataUseCaseProvider = getAuthenticationMetadataUseCaseProvider;
    this.saveAccountAuthenticationProvider = saveAccountAuthenticationProvider;
    this.authenticationMetadataSaverProvider = authenticationMetadataSaverProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  public static ScreenComponentFactory create(Provider<CheckSession> checkSessionProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<HasIdentityProvidersUseCase> hasIdentityProvidersUseCaseProvider,
      Provider<ProviderAvailabilityCheck> providerAvailabilityCheckProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<AuthViewAccessPointUtil> remoteFlagsProvider,
      Provider<GetAccountAuthentication> getAccountAuthenticationProvider,
      Provider<GetAuthenticationMetadataUseCase> getAuthenticationMetadataUseCaseProvider,
      Provider<SaveAccountAuthentication> saveAccountAuthenticationProvider,
      Provider<AuthenticationMetadataSaver> authenticationMetadataSaverProvider,
      Provider<AuthenticationRemoteConfigService> remoteConfigServiceProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    // Delegates straight to the constructor with the arguments in the same order.
    return new ScreenComponentFactory(checkSessionProvider, settingsViewModelProvider, hasIdentityProvidersUseCaseProvider, providerAvailabilityCheckProvider, eventHandlerProvider, remoteFlagsProvider, getAccountAuthenticationProvider, getAuthenticationMetadataUseCaseProvider, saveAccountAuthenticationProvider, authenticationMetadataSaverProvider, remoteConfigServiceProvider, errorLoggerProvider);
  }

  /**
   * Compared with ControllerFactory, this takes a SettingsViewModel where that one takes a
   * ProgressViewModel, and needs neither UpdateContinueAsMetadata nor AuthenticateTask; the other
   * ten dependencies appear in both.
   */
  public static AuthenticationGoogleOptionsViewModel newInstance(CheckSession checkSession,
      SettingsViewModel settingsViewModel, HasIdentityProvidersUseCase hasIdentityProvidersUseCase,
      ProviderAvailabilityCheck providerAvailabilityCheck, EventHandler eventHandler,
      AuthViewAccessPointUtil remoteFlags,
      GetAccountAuthentication getAccountAuthentication,
      GetAuthenticationMetadataUseCase getAuthenticationMetadataUseCase,
      SaveAccountAuthentication saveAccountAuthentication,
      AuthenticationMetadataSaver authenticationMetadataSaver,
      AuthenticationRemoteConfigService remoteConfigService, ErrorLogger errorLogger) {
    // The values go to the constructor as given, with no checks, so a null reaches the view model
    // unchanged.
    return new AuthenticationGoogleOptionsViewModel(checkSession, settingsViewModel, hasIdentityProvidersUseCase, providerAvailabilityCheck, eventHandler, remoteFlags, getAccountAuthentication, getAuthenticationMetadataUseCase, saveAccountAuthentication, authenticationMetadataSaver, remoteConfigService, errorLogger);
  }

  @Override
  public AuthenticationGoogleOptionsViewModel get() {
    // Each of the twelve providers is called once, left to right, so every get builds a new view
    // model. If a provider throws, the ones before it have already run and nothing is constructed.
    return newInstance(checkSessionProvider.get(), settingsViewModelProvider.get(), hasIdentityProvidersUseCaseProvider.get(), providerAvailabilityCheckProvider.get(), eventHandlerProvider.get(), remoteFlagsProvider.get(), getAccountAuthenticationProvider.get(), getAuthenticationMetadataUseCaseProvider.get(), saveAccountAuthenticationProvider.get(), authenticationMetadataSaverProvider.get(), remoteConfigServiceProvider.get(), errorLoggerProvider.get());
  }
}
