/*
 * Builds the DirectionsService from a DirectionsApiProvider: get pulls that dependency from its
 * Provider, hands it to ApplicationModule.provideDirectionsService and turns a null result into a
 * NullPointerException. Dagger's Factory extends Provider, so
 * ApplicationModule_ProvideGoogleDirectionsApiProviderFactory fits the provider type this
 * constructor expects.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.directions.service.directions.DirectionsService;
import br.com.miretec.directions.service.directions.provider.DirectionsApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDirectionsServiceFactory implements Factory<DirectionsService> {
    private final ApplicationModule module;
    /**
     * Queried only inside get, once per call, so the DirectionsApiProvider is not resolved until a
     * DirectionsService is requested.
     */
    private final Provider<DirectionsApiProvider> googleDirectionsApiProvider;

    public ApplicationModule_ProvideDirectionsServiceFactory(
        ApplicationModule module, Provider<DirectionsApiProvider> googleDirectionsApiProvider) {
        this.module = module;
        this.googleDirectionsApiProvider = googleDirectionsApiProvider;
    }

    @Override
    public DirectionsService get() {
        return Preconditions.checkNotNull(
            module.provideDirectionsService(googleDirectionsApiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideDirectionsServiceFactory create(
        ApplicationModule module, Provider<DirectionsApiProvider> googleDirectionsApiProvider) {
        return new ApplicationModule_ProvideDirectionsServiceFactory(module, googleDirectionsApiProvider);
    }

    /**
     * Takes a DirectionsApiProvider that is already resolved and applies the same null check as
     * get.
     */
    public static DirectionsService proxyProvideDirectionsService(
        ApplicationModule instance, DirectionsApiProvider googleDirectionsApiProvider) {
        return Preconditions.checkNotNull(
            instance.provideDirectionsService(googleDirectionsApiProvider),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
