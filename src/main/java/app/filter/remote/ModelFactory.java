package app.filter.remote;

import app.faster.FasterRemoteConfigService;

import app.logging.Provider2;

import dagger.internal.Factory;

/**
 * Resolves the remote config service lazily, so each get() builds a new
 * AppFilterRemoteConfigService around whatever the provider returns at that moment.
 */
public final class ModelFactory implements Factory<AppFilterRemoteConfigService> {
    private final Provider2<FasterRemoteConfigService> provider;

    public ModelFactory(Provider2<FasterRemoteConfigService> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(Provider2<FasterRemoteConfigService> provider) {
        return new ModelFactory(provider);
    }

    public static AppFilterRemoteConfigService newInstance(FasterRemoteConfigService remoteConfig) {
        return new AppFilterRemoteConfigService(remoteConfig);
    }

    @Override
    public AppFilterRemoteConfigService get() {
        // No caching here; any scoping is left to the provider supplying the dependency.
        return newInstance(this.provider.get());
    }
}
