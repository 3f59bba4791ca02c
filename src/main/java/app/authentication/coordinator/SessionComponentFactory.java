/*
 * Builds a FacebookAuthenticationCoordinator from fourteen injected dependencies. The constructor
 * or create stores one Provider per dependency. Each get call then takes a value from every
 * provider and passes them to newInstance, which calls the coordinator's constructor. newInstance
 * can also be called directly with ready-made values, which skips the providers. Nothing is cached
 * here, so each get returns a new coordinator; whether the dependencies themselves are shared
 * depends on the providers passed in.
 */
package app.authentication.coordinator;

import app.fragment.StateMachineProvider;

import screenstate.ScreenState;

import app.outcome2.Outcome;

import error.logging.ErrorLogger;

import authentication.AuthenticationRemoteConfigService;

import account.AuthenticationTask;

import app.authentication.task.UpdateFacebookAuthenticationFlowMetadataTask;

import app.auth.task.GetOtpPhoneTypeTask;

import app.authentication.rememberme.SaveRememberMeTask;

import app.di.modules.AuthCoordinator;

import app.authentication.task2.AuthenticateTask;

import app.auth.task.PhoneOtpTask;

import app.authentication.task.ChallengeEmailTask;

import app.authentication.task.ReplicateAuthDataTask;

import app.authentication.task.RestoreAuthDataTask;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionComponentFactory implements Factory<FacebookAuthenticationCoordinator> {
    private final Provider<StateMachineProvider<ScreenState, Outcome>> handlerProvider;

    /**
     * The wrapped types, not the field names, decide what reaches the coordinator: clockProvider
     * holds the ErrorLogger and prefsProvider holds the AuthenticationRemoteConfigService.
     */
    private final Provider<ErrorLogger> clockProvider;

    private final Provider<AuthenticationRemoteConfigService> prefsProvider;

    private final Provider<AuthNavigator> storeProvider;

    private final Provider<AuthenticationTask> repoProvider;

    private final Provider<UpdateFacebookAuthenticationFlowMetadataTask> apiProvider;

    private final Provider<GetOtpPhoneTypeTask> mapperProvider;

    private final Provider<SaveRememberMeTask> cacheProvider;

    private final Provider<AuthCoordinator> loggerProvider;

    private final Provider<AuthenticateTask> settingsProvider;

    private final Provider<PhoneOtpTask> sessionProvider;

    private final Provider<ChallengeEmailTask> dispatcherProvider;

    private final Provider<ReplicateAuthDataTask> pagerProvider;

    private final Provider<RestoreAuthDataTask> resolverProvider;

    /**
     * Argument order must match the fields one to one. The types repeat the Provider wrapper, so
     * swapping two providers of the same generic type would still compile.
     */
    public SessionComponentFactory(Provider<StateMachineProvider<ScreenState, Outcome>> provider2, Provider<ErrorLogger> provider22, Provider<AuthenticationRemoteConfigService> provider23, Provider<AuthNavigator> provider24, Provider<AuthenticationTask> provider25, Provider<UpdateFacebookAuthenticationFlowMetadataTask> provider26, Provider<GetOtpPhoneTypeTask> provider27, Provider<SaveRememberMeTask> provider28, Provider<AuthCoordinator> provider29, Provider<AuthenticateTask> provider210, Provider<PhoneOtpTask> provider211, Provider<ChallengeEmailTask> provider212, Provider<ReplicateAuthDataTask> provider213, Provider<RestoreAuthDataTask> provider214) {
        // The providers are stored without a null check, so a missing provider only shows up as a
        // NullPointerException when get runs, not here.
        this.handlerProvider = provider2;
        this.clockProvider = provider22;
        this.prefsProvider = provider23;
        this.storeProvider = provider24;
        this.repoProvider = provider25;
        this.apiProvider = provider26;
        this.mapperProvider = provider27;
        this.cacheProvider = provider28;
        this.loggerProvider = provider29;
        this.settingsProvider = provider210;
        this.sessionProvider = provider211;
        this.dispatcherProvider = provider212;
        this.pagerProvider = provider213;
        this.resolverProvider = provider214;
    }

    /**
     * Static entry point equivalent to the constructor; it takes the same fourteen providers in
     * the same order.
     */
    public static SessionComponentFactory create(Provider<StateMachineProvider<ScreenState, Outcome>> provider2, Provider<ErrorLogger> provider22, Provider<AuthenticationRemoteConfigService> provider23, Provider<AuthNavigator> provider24, Provider<AuthenticationTask> provider25, Provider<UpdateFacebookAuthenticationFlowMetadataTask> provider26, Provider<GetOtpPhoneTypeTask> provider27, Provider<SaveRememberMeTask> provider28, Provider<AuthCoordinator> provider29, Provider<AuthenticateTask> provider210, Provider<PhoneOtpTask> provider211, Provider<ChallengeEmailTask> provider212, Provider<ReplicateAuthDataTask> provider213, Provider<RestoreAuthDataTask> provider214) {
        return new SessionComponentFactory(provider2, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider210, provider211, provider212, provider213, provider214);
    }

    /**
     * Arguments go to the coordinator constructor in exactly the order received, so this parameter
     * list has to mirror that constructor.
     */
    public static FacebookAuthenticationCoordinator newInstance(StateMachineProvider<ScreenState, Outcome> handler, ErrorLogger clock, AuthenticationRemoteConfigService prefs, AuthNavigator store, AuthenticationTask repo, UpdateFacebookAuthenticationFlowMetadataTask api, GetOtpPhoneTypeTask mapper, SaveRememberMeTask cache, AuthCoordinator logger, AuthenticateTask settings, PhoneOtpTask session, ChallengeEmailTask dispatcher, ReplicateAuthDataTask pager, RestoreAuthDataTask resolver) {
        return new FacebookAuthenticationCoordinator(handler, clock, prefs, store, repo, api, mapper, cache, logger, settings, session, dispatcher, pager, resolver);
    }

    @Override
    public FacebookAuthenticationCoordinator get() {
        // Java evaluates arguments left to right, so the providers are asked in field order,
        // handler first and resolver last. If one throws, the later ones are not called and no
        // coordinator is built. Every call asks all fourteen providers again.
        return newInstance(this.handlerProvider.get(), this.clockProvider.get(), this.prefsProvider.get(), this.storeProvider.get(), this.repoProvider.get(), this.apiProvider.get(), this.mapperProvider.get(), this.cacheProvider.get(), this.loggerProvider.get(), this.settingsProvider.get(), this.sessionProvider.get(), this.dispatcherProvider.get(), this.pagerProvider.get(), this.resolverProvider.get());
    }
}
