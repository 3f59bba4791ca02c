package authentication.google.navigation;

import app.authentication.task.AppAuthenticationTask;

import app.authentication.task.ChallengeEmailTask;

import app.authentication.task.ReplicateAuthDataTask;

import app.authentication.task.RestoreAuthDataTask;

import app.authentication.task.UpdateGoogleAuthenticationFlowMetadataTask;

import app.authentication.coordinator.AuthCoordinator;


import app.authentication.rememberme.SaveRememberMeTask;

import app.authentication.task2.AuthenticateTask;

import app.auth.task.GetOtpPhoneTypeTask;

import app.auth.task.PhoneOtpTask;

import app.fragment.StateMachineProvider;

import app.wiring.AuthStepCoordinator;

import account.SignUpTask;

import catalog.carousel.state.CarouselState;

import error.logging.ErrorLogger;

import authentication.AuthenticationRemoteConfigService;

import screenstate.ScreenState;

import injection.Provider2;

import binding.Factory;

public final class SearchComponentFactory implements Factory<AppGoogleAuthenticationCoordinator> {
    /**
     * Field names do not match their types; go by the types. Each provider is asked once per get()
     * call.
     */
    private final Provider2<StateMachineProvider<ScreenState, CarouselState>> cacheProvider;

    private final Provider2<ErrorLogger> loggerProvider;

    private final Provider2<AuthenticationRemoteConfigService> analyticsProvider;

    private final Provider2<AuthenticationNavigation> configProvider;

    private final Provider2<SignUpTask> httpProvider;

    private final Provider2<GetOtpPhoneTypeTask> sessionProvider;

    private final Provider2<AppAuthenticationTask> repositoryProvider;

    private final Provider2<UpdateGoogleAuthenticationFlowMetadataTask> navigatorProvider;

    private final Provider2<AuthCoordinator> tracker;

    private final Provider2<app.di.modules.AuthCoordinator> clockProvider;

    private final Provider2<AuthStepCoordinator> schedulerProvider;

    private final Provider2<SaveRememberMeTask> resultMapperProvider;

    private final Provider2<AuthenticateTask> imageLoaderProvider;

    private final Provider2<PhoneOtpTask> cartProvider;

    private final Provider2<ChallengeEmailTask> dispatcherProvider;

    private final Provider2<ReplicateAuthDataTask> sourceProvider;

    private final Provider2<RestoreAuthDataTask> listenerProvider;

    /**
     * Seventeen providers in a fixed order that matches the coordinator's constructor; reordering
     * two of the same type would go unnoticed by the compiler only if the types matched.
     */
    public SearchComponentFactory(Provider2<StateMachineProvider<ScreenState, CarouselState>> cacheProvider, Provider2<ErrorLogger> loggerProvider, Provider2<AuthenticationRemoteConfigService> analyticsProvider, Provider2<AuthenticationNavigation> configProvider, Provider2<SignUpTask> httpProvider, Provider2<GetOtpPhoneTypeTask> sessionProvider, Provider2<AppAuthenticationTask> repositoryProvider, Provider2<UpdateGoogleAuthenticationFlowMetadataTask> navigatorProvider, Provider2<AuthCoordinator> tracker, Provider2<app.di.modules.AuthCoordinator> clockProvider, Provider2<AuthStepCoordinator> schedulerProvider, Provider2<SaveRememberMeTask> resultMapperProvider, Provider2<AuthenticateTask> imageLoaderProvider, Provider2<PhoneOtpTask> cartProvider, Provider2<ChallengeEmailTask> dispatcherProvider, Provider2<ReplicateAuthDataTask> sourceProvider, Provider2<RestoreAuthDataTask> listenerProvider) {
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.httpProvider = httpProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.tracker = tracker;
        this.clockProvider = clockProvider;
        this.schedulerProvider = schedulerProvider;
        this.resultMapperProvider = resultMapperProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.cartProvider = cartProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.sourceProvider = sourceProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public AppGoogleAuthenticationCoordinator get() {
        // Gets a fresh dependency from each provider in constructor order and builds a new
        // coordinator each time.
        return newInstance(cacheProvider.get(), loggerProvider.get(), analyticsProvider.get(), configProvider.get(), httpProvider.get(), sessionProvider.get(), repositoryProvider.get(), navigatorProvider.get(), tracker.get(), clockProvider.get(), schedulerProvider.get(), resultMapperProvider.get(), imageLoaderProvider.get(), cartProvider.get(), dispatcherProvider.get(), sourceProvider.get(), listenerProvider.get());
    }

    /**
     * Static entry point used by generated wiring; adds no checks and keeps the argument order.
     */
    public static SearchComponentFactory create(Provider2<StateMachineProvider<ScreenState, CarouselState>> cacheProvider, Provider2<ErrorLogger> loggerProvider, Provider2<AuthenticationRemoteConfigService> analyticsProvider, Provider2<AuthenticationNavigation> configProvider, Provider2<SignUpTask> httpProvider, Provider2<GetOtpPhoneTypeTask> sessionProvider, Provider2<AppAuthenticationTask> repositoryProvider, Provider2<UpdateGoogleAuthenticationFlowMetadataTask> navigatorProvider, Provider2<AuthCoordinator> tracker, Provider2<app.di.modules.AuthCoordinator> clockProvider, Provider2<AuthStepCoordinator> schedulerProvider, Provider2<SaveRememberMeTask> resultMapperProvider, Provider2<AuthenticateTask> imageLoaderProvider, Provider2<PhoneOtpTask> cartProvider, Provider2<ChallengeEmailTask> dispatcherProvider, Provider2<ReplicateAuthDataTask> sourceProvider, Provider2<RestoreAuthDataTask> listenerProvider) {
        return new SearchComponentFactory(cacheProvider, loggerProvider, analyticsProvider, configProvider, httpProvider, sessionProvider, repositoryProvider, navigatorProvider, tracker, clockProvider, schedulerProvider, resultMapperProvider, imageLoaderProvider, cartProvider, dispatcherProvider, sourceProvider, listenerProvider);
    }

    /**
     * Arguments go straight to the constructor in the same order; all seventeen must be given.
     */
    public static AppGoogleAuthenticationCoordinator newInstance(StateMachineProvider<ScreenState, CarouselState> cache, ErrorLogger logger, AuthenticationRemoteConfigService analytics, AuthenticationNavigation config, SignUpTask http, GetOtpPhoneTypeTask session, AppAuthenticationTask repository, UpdateGoogleAuthenticationFlowMetadataTask navigator, AuthCoordinator tracker, app.di.modules.AuthCoordinator clock, AuthStepCoordinator scheduler, SaveRememberMeTask resultMapper, AuthenticateTask imageLoader, PhoneOtpTask cart, ChallengeEmailTask dispatcher, ReplicateAuthDataTask source, RestoreAuthDataTask listener) {
        return new AppGoogleAuthenticationCoordinator(cache, logger, analytics, config, http, session, repository, navigator, tracker, clock, scheduler, resultMapper, imageLoader, cart, dispatcher, source, listener);
    }

}
