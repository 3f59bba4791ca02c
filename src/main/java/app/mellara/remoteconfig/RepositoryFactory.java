/*
 * create only wraps the two providers, and nothing is resolved until get runs. get asks the remote
 * config service provider first and the converter provider second. It returns a new instance on
 * every call through newInstance.
 */
package app.mellara.remoteconfig;

import app.faster.FasterRemoteConfigService;
import app.json.converter.JsonConverter;

import dagger.internal.Factory;

/**
 * Builds a DefaultMellaRaRemoteConfig from the remote config service and a JSON converter;
 * the field names do not describe those types.
 */
public final class RepositoryFactory implements Factory<DefaultMellaRaRemoteConfig> {
    private final javax.inject.Provider<FasterRemoteConfigService> networkProvider;
    private final javax.inject.Provider<JsonConverter> cacheProvider;

    public RepositoryFactory(javax.inject.Provider<FasterRemoteConfigService> networkProvider, javax.inject.Provider<JsonConverter> cacheProvider) {
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
    }

    public static RepositoryFactory create(javax.inject.Provider<FasterRemoteConfigService> networkProvider, javax.inject.Provider<JsonConverter> cacheProvider) {
        return new RepositoryFactory(networkProvider, cacheProvider);
    }

    /**
     * Argument order follows the constructor, remote config service then converter; callers
     * already holding both values can skip the factory.
     */
    public static DefaultMellaRaRemoteConfig newInstance(FasterRemoteConfigService remoteConfigService, JsonConverter moshiConverter) {
        return new DefaultMellaRaRemoteConfig(remoteConfigService, moshiConverter);
    }

    @Override
    public DefaultMellaRaRemoteConfig get() {
        return newInstance(networkProvider.get(), cacheProvider.get());
    }
}
