/*
 * Builds an AppGoogleAuthenticationCoordinator from seventeen injected providers: a state machine
 * provider, an error logger, a remote config service, a navigation, several authentication and OTP
 * tasks, and three coordinators. The constructor only stores the providers. Each get call resolves
 * all of them in field order and passes the values to newInstance, which calls the coordinator
 * constructor in the same order. Field and parameter names do not describe what they hold, so the
 * declared type is the guide to each slot.
 */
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

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchComponentFactory implements Factory<AppGoogleAuthenticationCoordinator> {
    /**
     * Holds the StateMachineProvider for ScreenState and CarouselState, which becomes the first
     * constructor argument.
     */
    private final Provider<StateMachineProvider<ScreenState, CarouselState>> cacheProvider;

    private final Provider<ErrorLogger> loggerProvider;

    private final Provider<AuthenticationRemoteConfigService> analyticsProvider;

    /**
     * Supplies the AuthenticationNavigation, passed fourth; analyticsProvider just above supplies
     * the remote config service, passed third.
     */
    private final Provider<AuthenticationNavigation> configProvider;

    private final Provider<SignUpTask> httpProvider;

    private final Provider<GetOtpPhoneTypeTask> sessionProvider;

    private final Provider<AppAuthenticationTask> repositoryProvider;

    private final Provider<UpdateGoogleAuthenticationFlowMetadataTask> navigatorProvider;

    /**
     * The tracker and clockProvider fields hold two different AuthCoordinator types, one from
     * app.authentication.coordinator and one from app.di.modules. The second therefore needs its
     * fully qualified name.
     */
    private final Provider<AuthCoordinator> tracker;

    private final Provider<app.di.modules.AuthCoordinator> clockProvider;

    private final Provider<AuthStepCoordinator> schedulerProvider;

    /**
     * Supplies SaveRememberMeTask as the twelfth argument; imageLoaderProvider below supplies
     * AuthenticateTask as the thirteenth.
     */
    private final Provider<SaveRememberMeTask> resultMapperProvider;

    private final Provider<AuthenticateTask> imageLoaderProvider;

    /**
     * Supplies PhoneOtpTask as the fourteenth argument; dispatcherProvider supplies
     * ChallengeEmailTask as the fifteenth, and the last two fields supply the replicate and
     * restore tasks.
     */
    private final Provider<PhoneOtpTask> cartProvider;

    private final Provider<ChallengeEmailTask> dispatcherProvider;

    private final Provider<ReplicateAuthDataTask> sourceProvider;

    private final Provider<RestoreAuthDataTask> listenerProvider;

    /**
     * Providers are kept unresolved here, so constructing the factory creates none of the
     * dependencies; they are created only when get is called.
     */
    public SearchComponentFactory(Provider<StateMachineProvider<ScreenState, CarouselState>> cacheProvider, Provider<ErrorLogger> loggerProvider, Provider<AuthenticationRemoteConfigService> analyticsProvider, Provider<AuthenticationNavigation> configProvider, Provider<SignUpTask> httpProvider, Provider<GetOtpPhoneTypeTask> sessionProvider, Provider<AppAuthenticationTask> repositoryProvider, Provider<UpdateGoogleAuthenticationFlowMetadataTask> navigatorProvider, Provider<AuthCoordinator> tracker, Provider<app.di.modules.AuthCoordinator> clockProvider, Provider<AuthStepCoordinator> schedulerProvider, Provider<SaveRememberMeTask> resultMapperProvider, Provider<AuthenticateTask> imageLoaderProvider, Provider<PhoneOtpTask> cartProvider, Provider<ChallengeEmailTask> dispatcherProvider, Provider<ReplicateAuthDataTask> sourceProvider, Provider<RestoreAuthDataTask> listenerProvider) {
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

    /**
     * Resolves every provider on each call, in declaration order, and builds a new coordinator
     * every time. If any provider throws, the later providers are not resolved and no coordinator
     * is made.
     */
    @Override
    public AppGoogleAuthenticationCoordinator get() {
        return newInstance(cacheProvider.get(), loggerProvider.get(), analyticsProvider.get(), configProvider.get(), httpProvider.get(), sessionProvider.get(), repositoryProvider.get(), navigatorProvider.get(), tracker.get(), clockProvider.get(), schedulerProvider.get(), resultMapperProvider.get(), imageLoaderProvider.get(), cartProvider.get(), dispatcherProvider.get(), sourceProvider.get(), listenerProvider.get());
    }

    /**
     * Static entry point, equivalent to calling the constructor with the same seventeen providers
     * in the same order.
     */
    public static SearchComponentFactory create(Provider<StateMachineProvider<ScreenState, CarouselState>> cacheProvider, Provider<ErrorLogger> loggerProvider, Provider<AuthenticationRemoteConfigService> analyticsProvider, Provider<AuthenticationNavigation> configProvider, Provider<SignUpTask> httpProvider, Provider<GetOtpPhoneTypeTask> sessionProvider, Provider<AppAuthenticationTask> repositoryProvider, Provider<UpdateGoogleAuthenticationFlowMetadataTask> navigatorProvider, Provider<AuthCoordinator> tracker, Provider<app.di.modules.AuthCoordinator> clockProvider, Provider<AuthStepCoordinator> schedulerProvider, Provider<SaveRememberMeTask> resultMapperProvider, Provider<AuthenticateTask> imageLoaderProvider, Provider<PhoneOtpTask> cartProvider, Provider<ChallengeEmailTask> dispatcherProvider, Provider<ReplicateAuthDataTask> sourceProvider, Provider<RestoreAuthDataTask> listenerProvider) {
        return new SearchComponentFactory(cacheProvider, loggerProvider, analyticsProvider, configProvider, httpProvider, sessionProvider, repositoryProvider, navigatorProvider, tracker, clockProvider, schedulerProvider, resultMapperProvider, imageLoaderProvider, cartProvider, dispatcherProvider, sourceProvider, listenerProvider);
    }

    /**
     * Arguments go to the coordinator constructor by position. Adding, removing or reordering a
     * dependency means changing the fields, the constructor, create, get and this method together
     * to keep the seventeen slots aligned.
     */
    public static AppGoogleAuthenticationCoordinator newInstance(StateMachineProvider<ScreenState, CarouselState> cache, ErrorLogger logger, AuthenticationRemoteConfigService analytics, AuthenticationNavigation config, SignUpTask http, GetOtpPhoneTypeTask session, AppAuthenticationTask repository, UpdateGoogleAuthenticationFlowMetadataTask navigator, AuthCoordinator tracker, app.di.modules.AuthCoordinator clock, AuthStepCoordinator scheduler, SaveRememberMeTask resultMapper, AuthenticateTask imageLoader, PhoneOtpTask cart, ChallengeEmailTask dispatcher, ReplicateAuthDataTask source, RestoreAuthDataTask listener) {
        return new AppGoogleAuthenticationCoordinator(cache, logger, analytics, config, http, session, repository, navigator, tracker, clock, scheduler, resultMapper, imageLoader, cart, dispatcher, source, listener);
    }

}
