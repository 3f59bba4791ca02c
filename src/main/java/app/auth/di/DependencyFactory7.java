/*
 * Builds AuthenticationViewModel objects for Dagger from seven javax.inject Provider objects, one
 * for each constructor argument. The constructor and create only keep the providers. Every get
 * asks each provider for a value and hands the seven values to newInstance, which calls the view
 * model constructor, so each get returns a new view model. newInstance can also be called directly
 * with ready values, which bypasses the providers.
 */
package app.auth.di;

import app.address.repository.AddressRepository;

import authentication.AuthenticationRemoteConfigService;

import authentication.GetAuthenticationMetadataUseCase;

import analytics.events2.EventHandler;

import location.LocationProvider;

import login.skip.SkipLoginHandler;

import javax.inject.Provider;

public final class DependencyFactory7 implements dagger.internal.Factory<AuthenticationViewModel> {
    private final Provider<AuthenticationViewState> modelProvider;

    private final Provider<LocationProvider> sessionProvider;

    private final Provider<SkipLoginHandler> locationProvider;

    private final Provider<AddressRepository> apiProvider;

    private final Provider<AuthenticationRemoteConfigService> analyticsProvider;

    private final Provider<GetAuthenticationMetadataUseCase> configProvider;

    private final Provider<EventHandler> preferencesProvider;

    /**
     * Stores the providers without calling any of them, so no dependency is resolved until get
     * runs.
     */
    public DependencyFactory7(final Provider<AuthenticationViewState> modelProvider,
            final Provider<LocationProvider> sessionProvider,
            final Provider<SkipLoginHandler> locationProvider,
            final Provider<AddressRepository> apiProvider,
            final Provider<AuthenticationRemoteConfigService> analyticsProvider,
            final Provider<GetAuthenticationMetadataUseCase> configProvider,
            final Provider<EventHandler> preferencesProvider) {
        this.modelProvider = modelProvider;
        this.sessionProvider = sessionProvider;
        this.locationProvider = locationProvider;
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Static entry point that only forwards to the constructor, with its arguments in the same
     * order.
     */
    public static DependencyFactory7 create(final Provider<AuthenticationViewState> modelProvider,
            final Provider<LocationProvider> sessionProvider,
            final Provider<SkipLoginHandler> locationProvider,
            final Provider<AddressRepository> apiProvider,
            final Provider<AuthenticationRemoteConfigService> analyticsProvider,
            final Provider<GetAuthenticationMetadataUseCase> configProvider,
            final Provider<EventHandler> preferencesProvider) {
        return new DependencyFactory7(modelProvider, sessionProvider, locationProvider,
                apiProvider, analyticsProvider, configProvider, preferencesProvider);
    }

    /**
     * The arguments go to the AuthenticationViewModel constructor in exactly this order.
     */
    public static AuthenticationViewModel newInstance(final AuthenticationViewState model,
            final LocationProvider session, final SkipLoginHandler location,
            final AddressRepository api,
            final AuthenticationRemoteConfigService analytics,
            final GetAuthenticationMetadataUseCase config, final EventHandler preferences) {
        return new AuthenticationViewModel(model, session, location, api, analytics, config,
                preferences);
    }

    @Override
    public AuthenticationViewModel get() {
        // Resolves the providers in field order, from modelProvider to preferencesProvider. If any
        // provider throws, no view model is built and the exception propagates to the caller.
        return newInstance(modelProvider.get(), sessionProvider.get(), locationProvider.get(),
                apiProvider.get(), analyticsProvider.get(), configProvider.get(),
                preferencesProvider.get());
    }
}
