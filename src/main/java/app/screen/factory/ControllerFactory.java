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

import y63.a_2;

import z53.e_2;

/**
 * Builds a new AuthenticationMethodContinueAsViewModel on each get() from fourteen providers. Most
 * of them overlap ScreenComponentFactory, but they come in a different order.
 */
public final class ControllerFactory implements e_2<AuthenticationMethodContinueAsViewModel> {
  private final a_2<ProgressViewModel> progressViewModelProvider;

  private final a_2<GetAccountAuthentication> getAccountAuthenticationProvider;

  private final a_2<GetAuthenticationMetadataUseCase> getAuthenticationMetadataUseCaseProvider;

  private final a_2<SaveAccountAuthentication> saveAccountAuthenticationProvider;

  private final a_2<AuthenticationMetadataSaver> authenticationMetadataSaverProvider;

  private final a_2<AuthenticationRemoteConfigService> remoteConfigServiceProvider;

  private final a_2<ErrorLogger> errorLoggerProvider;

  private final a_2<UpdateContinueAsMetadata> updateContinueAsMetadataProvider;

  private final a_2<CheckSession> checkSessionProvider;

  private final a_2<HasIdentityProvidersUseCase> hasIdentityProvidersUseCaseProvider;

  private final a_2<ProviderAvailabilityCheck> providerAvailabilityCheckProvider;

  private final a_2<AuthenticateTask> authenticateTaskProvider;

  private final a_2<EventHandler> eventHandlerProvider;

  private final a_2<AuthViewAccessPointUtil> remoteFlagsProvider;

  /**
   * Each provider is held unresolved until get() runs. The order differs from
   * ScreenComponentFactory, so copying an argument list between the two factories would misplace
   * arguments.
   */
  public ControllerFactory(a_2<ProgressViewModel> progressViewModelProvider,
      a_2<GetAccountAuthentication> getAccountAuthenticationProvider,
      a_2<GetAuthenticationMetadataUseCase> getAuthenticationMetadataUseCaseProvider,
      a_2<SaveAccountAuthentication> saveAccountAuthenticationProvider,
      a_2<AuthenticationMetadataSaver> authenticationMetadataSaverProvider,
      a_2<AuthenticationRemoteConfigService> remoteConfigServiceProvider,
      a_2<ErrorLogger> errorLoggerProvider,
      a_2<UpdateContinueAsMetadata> updateContinueAsMetadataProvider,
      a_2<CheckSession> checkSessionProvider,
      a_2<HasIdentityProvidersUseCase> hasIdentityProvidersUseCaseProvider,
      a_2<ProviderAvailabilityCheck> providerAvailabilityCheckProvider,
      a_2<AuthenticateTask> authenticateTaskProvider, a_2<EventHandler> eventHandlerProvider,
      a_2<AuthViewAccessPointUtil> remoteFlagsProvider) {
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

  public static ControllerFactory create(a_2<ProgressViewModel> progressViewModelProvider,
      a_2<GetAccountAuthentication> getAccountAuthenticationProvider,
      a_2<GetAuthenticationMetadataUseCase> getAuthenticationMetadataUseCaseProvider,
      a_2<SaveAccountAuthentication> saveAccountAuthenticationProvider,
      a_2<AuthenticationMetadataSaver> authenticationMetadataSaverProvider,
      a_2<AuthenticationRemoteConfigService> remoteConfigServiceProvider,
      a_2<ErrorLogger> errorLoggerProvider,
      a_2<UpdateContinueAsMetadata> updateContinueAsMetadataProvider,
      a_2<CheckSession> checkSessionProvider,
      a_2<HasIdentityProvidersUseCase> hasIdentityProvidersUseCaseProvider,
      a_2<ProviderAvailabilityCheck> providerAvailabilityCheckProvider,
      a_2<AuthenticateTask> authenticateTaskProvider, a_2<EventHandler> eventHandlerProvider,
      a_2<AuthViewAccessPointUtil> remoteFlagsProvider) {
    return new ControllerFactory(progressViewModelProvider, getAccountAuthenticationProvider, getAuthenticationMetadataUseCaseProvider, saveAccountAuthenticationProvider, authenticationMetadataSaverProvider, remoteConfigServiceProvider, errorLoggerProvider, updateContinueAsMetadataProvider, checkSessionProvider, hasIdentityProvidersUseCaseProvider, providerAvailabilityCheckProvider, authenticateTaskProvider, eventHandlerProvider, remoteFlagsProvider);
  }

  /**
   * The parameter order must follow the view model constructor exactly. The constructor, create()
   * and get() all repeat this same order.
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
    return new AuthenticationMethodContinueAsViewModel(progressViewModel, getAccountAuthentication, getAuthenticationMetadataUseCase, saveAccountAuthentication, authenticationMetadataSaver, remoteConfigService, errorLogger, updateContinueAsMetadata, checkSession, hasIdentityProvidersUseCase, providerAvailabilityCheck, authenticateTask, eventHandler, remoteFlags);
  }

  /**
   * Each call resolves all fourteen providers in the order listed and returns a new view model. If
   * one provider throws, the providers after it are never called.
   */
  @Override
  public AuthenticationMethodContinueAsViewModel get() {
    return newInstance(progressViewModelProvider.get(), getAccountAuthenticationProvider.get(), getAuthenticationMetadataUseCaseProvider.get(), saveAccountAuthenticationProvider.get(), authenticationMetadataSaverProvider.get(), remoteConfigServiceProvider.get(), errorLoggerProvider.get(), updateContinueAsMetadataProvider.get(), checkSessionProvider.get(), hasIdentityProvidersUseCaseProvider.get(), providerAvailabilityCheckProvider.get(), authenticateTaskProvider.get(), eventHandlerProvider.get(), remoteFlagsProvider.get());
  }
}
