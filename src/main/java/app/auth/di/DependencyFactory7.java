package app.auth.di;

import app.address.repository.AddressRepository;

import authentication.AuthenticationRemoteConfigService;

import authentication.GetAuthenticationMetadataUseCase;

import analytics.events2.EventHandler;

import location.LocationProvider;

import login.skip.SkipLoginHandler;

import y63.a_2;

/**
 * Builds an AuthenticationViewModel from seven providers. Every call to get() asks each provider
 * again, so whether instances are shared depends only on the providers passed in.
 */
public final class DependencyFactory7 implements z53.e_2<AuthenticationViewModel> {
    private final a_2<AuthenticationViewState> modelProvider;

    private final a_2<LocationProvider> sessionProvider;

    private final a_2<SkipLoginHandler> locationProvider;

    private final a_2<AddressRepository> apiProvider;

    private final a_2<AuthenticationRemoteConfigService> analyticsProvider;

    private final a_2<GetAuthenticationMetadataUseCase> configProvider;

    private final a_2<EventHandler> preferencesProvider;

    /**
     * The field names do not match the types they carry; for example, sessionProvider holds
     * LocationProvider. Argument order is positional and must match the AuthenticationViewModel
     * constructor exactly.
     */
    public DependencyFactory7(final a_2<AuthenticationViewState> modelProvider,
            final a_2<LocationProvider> sessionProvider,
            final a_2<SkipLoginHandler> locationProvider,
            final a_2<AddressRepository> apiProvider,
            final a_2<AuthenticationRemoteConfigService> analyticsProvider,
            final a_2<GetAuthenticationMetadataUseCase> configProvider,
            final a_2<EventHandler> preferencesProvider) {
        this.modelProvider = modelProvider;
        this.sessionProvider = sessionProvider;
        this.locationProvider = locationProvider;
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Static entry point equivalent to the constructor. The order of arguments is the same as in
     * the constructor.
     */
    public static DependencyFactory7 create(final a_2<AuthenticationViewState> modelProvider,
            final a_2<LocationProvider> sessionProvider,
            final a_2<SkipLoginHandler> locationProvider,
            final a_2<AddressRepository> apiProvider,
            final a_2<AuthenticationRemoteConfigService> analyticsProvider,
            final a_2<GetAuthenticationMetadataUseCase> configProvider,
            final a_2<EventHandler> preferencesProvider) {
        return new DependencyFactory7(modelProvider, sessionProvider, locationProvider,
                apiProvider, analyticsProvider, configProvider, preferencesProvider);
    }

    /**
     * Builds the view model directly from ready values, with no providers involved. The seven
     * arguments are passed on unchanged and in the same order.
     */
    public static AuthenticationViewModel newInstance(final AuthenticationViewState model,
            final LocationProvider session, final SkipLoginHandler location,
            final AddressRepository api,
            final AuthenticationRemoteConfigService analytics,
            final GetAuthenticationMetadataUseCase config, final EventHandler preferences) {
        return new AuthenticationViewModel(model, session, location, api, analytics, config,
                preferences);
    }

    /**
     * Resolves the providers from left to right in constructor order. If one provider throws, the
     * later ones are never queried.
     */
    @Override
    public AuthenticationViewModel get() {
        return newInstance(modelProvider.get(), sessionProvider.get(), locationProvider.get(),
                apiProvider.get(), analyticsProvider.get(), configProvider.get(),
                preferencesProvider.get());
    }
}
