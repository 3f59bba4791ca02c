/*
 * Supplies AuthenticationMethodContinueAsViewModel instances. The fourteen providers are stored at
 * construction. get resolves each provider and hands the values to newInstance, which passes them
 * to the view model constructor in the same order. create is a static alias for the constructor,
 * and newInstance can be used directly with values that are already built. The factory keeps no
 * state beyond its providers, so one instance can serve any number of get calls.
 */
package app.screen.factory;

import authentication.AuthenticationMetadataSaver;
import authentication.GetAuthenticationMetadataUseCase;

import account.usecase2.GetAccountAuthentication;
import account.usecase2.SaveAccountAuthentication;

import analytics.events2.EventHandler;

import app.authentication.login.UpdateContinueAsMetadata;

import app.authentication.task2.AuthenticateTask;

import app.feed.factory.CheckSession;

import app.otp.usecase.HasIdentityProvidersUseCase;
import app.otp.usecase.ProviderAvailabilityCheck;

import app.screen.ProgressViewModel;

import error.logging.ErrorLogger;

import authentication.AuthenticationRemoteConfigService;

import auth.viewaccess.AuthViewAccessPointUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ControllerFactory implements Factory<AuthenticationMethodContinueAsViewModel> {
  /**
   * The fields follow the view model's constructor positions one to fourteen, from this provider
   * down to remoteFlagsProvider, and get reads them in that order. No provider is called until get
   * runs.
   */
  private final Provider<ProgressViewModel> progressViewModelProvider;

  private final Provider<GetAccountAuthentication> getAccountAuthenticationProvider;

  private final Provider<GetAuthenticationMetadataUseCase> getAuthenticationMetadataUseCaseProvider;

  private final Provider<SaveAccountAuthentication> saveAccountAuthenticationProvider;

  private final Provider<AuthenticationMetadataSaver> authenticationMetadataSaverProvider;

  private final Provider<AuthenticationRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  private final Provider<UpdateContinueAsMetadata> updateContinueAsMetadataProvider;

  private final Provider<CheckSession> checkSessionProvider;

  private final Provider<HasIdentityProvidersUseCase> hasIdentityProvidersUseCaseProvider;

  private final Provider<ProviderAvailabilityCheck> providerAvailabilityCheckProvider;

  private final Provider<AuthenticateTask> authenticateTaskProvider;

  private final Provider<EventHandler> eventHandlerProvider;

  /**
   * Holds an AuthViewAccessPointUtil provider, which supplies the fourteenth and last constructor
   * argument.
   */
  private final Provider<AuthViewAccessPointUtil> remoteFlagsProvider;

  /**
   * Stores the providers without calling them. A new dependency has to be added at the same
   * position here, in create, in newInstance and in get, or the arguments will reach the wrong
   * constructor slot.
   */
  public ControllerFactory(Provider<ProgressViewModel> progressViewModelProvider,
      Provider<GetAccountAuthentication> getAccountAuthenticationProvider,
      Provider<GetAuthenticationMetadataUseCase> getAuthenticationMetadataUseCaseProvider,
      Provider<SaveAccountAuthentication> saveAccountAuthenticationProvider,
      Provider<AuthenticationMetadataSaver> authenticationMetadataSaverProvider,
      Provider<AuthenticationRemoteConfigService> remoteConfigServiceProvider,
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<UpdateContinueAsMetadata> updateContinueAsMetadataProvider,
      Provider<CheckSession> checkSessionProvider,
      Provider<HasIdentityProvidersUseCase> hasIdentityProvidersUseCaseProvider,
      Provider<ProviderAvailabilityCheck> providerAvailabilityCheckProvider,
      Provider<AuthenticateTask> authenticateTaskProvider, Provider<EventHandler> eventHandlerProvider,
      Provider<AuthViewAccessPointUtil> remoteFlagsProvider) {
    this.progressViewModelProvider = progressViewModelProvider;
    this.getAccountAuthenticationProvider = getAccountAuthenticationProvider;
    this.getAuthenticationMetadataUseCaseProvider = getAuthenticationMetadataUseCaseProvider;
    this.saveAccountAuthenticationProvider = saveAccountAuthenticationProvider;
    this.authenticationMetadataSaverProvider = authenticationMetadataSaverProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.updateContinueAsMetadataProvider = updateContinueAsMetadataProvider;
    this.checkSessionProvider = checkSessionProvider;
    this.hasIdentityProvidersUseCaseProvider = hasIdentityProvidersUseCaseProvider;
    this.providerAvailabilityCheckProvider = providerAvailabilityCheckProvider;
    this.authenticateTaskProvider = authenticateTaskProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
  }

  public static ControllerFactory create(Provider<ProgressViewModel> progressViewModelProvider,
      Provider<GetAccountAuthentication> getAccountAuthenticationProvider,
      Provider<GetAuthenticationMetadataUseCase> getAuthenticationMetadataUseCaseProvider,
      Provider<SaveAccountAuthentication> saveAccountAuthenticationProvider,
      Provider<AuthenticationMetadataSaver> authenticationMetadataSaverProvider,
      Provider<AuthenticationRemoteConfigService> remoteConfigServiceProvider,
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<UpdateContinueAsMetadata> updateContinueAsMetadataProvider,
      Provider<CheckSession> checkSessionProvider,
      Provider<HasIdentityProvidersUseCase> hasIdentityProvidersUseCaseProvider,
      Provider<ProviderAvailabilityCheck> providerAvailabilityCheckProvider,
      Provider<AuthenticateTask> authenticateTaskProvider, Provider<EventHandler> eventHandlerProvider,
      Provider<AuthViewAccessPointUtil> remoteFlagsProvider) {
    // Delegates straight to the constructor with the arguments in the same order.
    return new ControllerFactory(progressViewModelProvider, getAccountAuthenticationProvider, getAuthenticationMetadataUseCaseProvider, saveAccountAuthenticationProvider, authenticationMetadataSaverProvider, remoteConfigServiceProvider, errorLoggerProvider, updateContinueAsMetadataProvider, checkSessionProvider, hasIdentityProvidersUseCaseProvider, providerAvailabilityCheckProvider, authenticateTaskProvider, eventHandlerProvider, remoteFlagsProvider);
  }

  /**
   * The order mirrors the view model constructor: first the progress view model; then the account
   * and metadata use cases, the config service, the logger and the continue-as metadata updater;
   * and last the session, identity-provider, authentication, event and AuthViewAccessPointUtil
   * dependencies.
   */
  public static AuthenticationMethodContinueAsViewModel newInstance(
      ProgressViewModel progressViewModel, GetAccountAuthentication getAccountAuthentication,
      GetAuthenticationMetadataUseCase getAuthenticationMetadataUseCase,
      SaveAccountAuthentication saveAccountAuthentication,
      AuthenticationMetadataSaver authenticationMetadataSaver,
      AuthenticationRemoteConfigService remoteConfigService, ErrorLogger errorLogger,
      UpdateContinueAsMetadata updateContinueAsMetadata,
      CheckSession checkSession, HasIdentityProvidersUseCase hasIdentityProvidersUseCase,
      ProviderAvailabilityCheck providerAvailabilityCheck, AuthenticateTask authenticateTask,
      EventHandler eventHandler, AuthViewAccessPointUtil remoteFlags) {
    // The values go to the constructor as given; no checks happen here, so a null argument reaches
    // the view model unchanged.
    return new AuthenticationMethodContinueAsViewModel(progressViewModel, getAccountAuthentication, getAuthenticationMetadataUseCase, saveAccountAuthentication, authenticationMetadataSaver, remoteConfigService, errorLogger, updateContinueAsMetadata, checkSession, hasIdentityProvidersUseCase, providerAvailabilityCheck, authenticateTask, eventHandler, remoteFlags);
  }

  @Override
  public AuthenticationMethodContinueAsViewModel get() {
    // All fourteen providers are called left to right, each exactly once, so each get yields a new
    // view model; whether its dependencies are shared depends on how each provider is bound. If
    // one provider throws, the providers to its left have already run and no view model is built.
    return newInstance(progressViewModelProvider.get(), getAccountAuthenticationProvider.get(), getAuthenticationMetadataUseCaseProvider.get(), saveAccountAuthenticationProvider.get(), authenticationMetadataSaverProvider.get(), remoteConfigServiceProvider.get(), errorLoggerProvider.get(), updateContinueAsMetadataProvider.get(), checkSessionProvider.get(), hasIdentityProvidersUseCaseProvider.get(), providerAvailabilityCheckProvider.get(), authenticateTaskProvider.get(), eventHandlerProvider.get(), remoteFlagsProvider.get());
  }
}
