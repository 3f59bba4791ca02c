/*
 * Supplies FasterCheckoutConfig objects to Dagger. get pulls a FasterRemoteConfigService from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package app.data.source;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocalDataSourceFactory implements Factory<FasterCheckoutConfig> {
    private final Provider<FasterRemoteConfigService> clientProvider;

    public LocalDataSourceFactory(Provider<FasterRemoteConfigService> provider) {
        this.clientProvider = provider;
    }

    public static LocalDataSourceFactory create(Provider<FasterRemoteConfigService> provider) {
        return new LocalDataSourceFactory(provider);
    }

    public static FasterCheckoutConfig newInstance(FasterRemoteConfigService fasterRemoteConfigService) {
        return new FasterCheckoutConfig(fasterRemoteConfigService);
    }

    /**
     * Each call asks the provider again and builds a new FasterCheckoutConfig, so nothing is
     * cached here; any scoping belongs to the provider or the component.
     */
    @Override
    public FasterCheckoutConfig get() {
        return newInstance(this.clientProvider.get());
    }
}
