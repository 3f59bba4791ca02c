/*
 * Supplies FasterCheckoutFeatureFlags to Dagger from a FasterRemoteConfigService dependency. get
 * resolves the service through clientProvider and passes it to the static newInstance.
 */
package app.data.source;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RemoteDataSourceFactory implements Factory<FasterCheckoutFeatureFlags> {
    private final Provider<FasterRemoteConfigService> clientProvider;

    public RemoteDataSourceFactory(Provider<FasterRemoteConfigService> provider) {
        this.clientProvider = provider;
    }

    public static RemoteDataSourceFactory create(Provider<FasterRemoteConfigService> provider) {
        return new RemoteDataSourceFactory(provider);
    }

    /**
     * It is static, so code that already holds a service can build the flags without a factory
     * object; it only calls the constructor.
     */
    public static FasterCheckoutFeatureFlags newInstance(FasterRemoteConfigService fasterRemoteConfigService) {
        return new FasterCheckoutFeatureFlags(fasterRemoteConfigService);
    }

    /**
     * Nothing is cached, so two calls give two distinct instances, each built with whatever
     * service the provider returns at that moment.
     */
    @Override
    public FasterCheckoutFeatureFlags get() {
        return newInstance(this.clientProvider.get());
    }
}
