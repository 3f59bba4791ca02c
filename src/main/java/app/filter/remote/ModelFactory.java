/*
 * Supplies AppFilterRemoteConfigService to Dagger, built from one FasterRemoteConfigService taken
 * from its provider.
 */
package app.filter.remote;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<AppFilterRemoteConfigService> {
    private final Provider<FasterRemoteConfigService> provider;

    public ModelFactory(Provider<FasterRemoteConfigService> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(Provider<FasterRemoteConfigService> provider) {
        return new ModelFactory(provider);
    }

    public static AppFilterRemoteConfigService newInstance(FasterRemoteConfigService remoteConfig) {
        return new AppFilterRemoteConfigService(remoteConfig);
    }

    @Override
    public AppFilterRemoteConfigService get() {
        // The provider is queried on every get call, so whether the remote config is shared
        // depends on its scope rather than on this factory.
        return newInstance(this.provider.get());
    }
}
