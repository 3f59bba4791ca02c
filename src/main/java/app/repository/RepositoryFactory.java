/*
 * Dagger factory for GroceriesSearchDefaultRemoteConfigService. Each get() combines a
 * FasterRemoteConfigService and a JsonConverter from two providers into a new instance.
 */
package app.repository;

import app.faster.FasterRemoteConfigService;
import app.json.converter.JsonConverter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<GroceriesSearchDefaultRemoteConfigService> {
    /**
     * Field names do not follow the types: repository holds the FasterRemoteConfigService provider
     * and settings holds the JsonConverter provider.
     */
    private final Provider<FasterRemoteConfigService> repository;
    private final Provider<JsonConverter> settings;

    public RepositoryFactory(Provider<FasterRemoteConfigService> provider, Provider<JsonConverter> provider2) {
        this.repository = provider;
        this.settings = provider2;
    }

    public static RepositoryFactory create(Provider<FasterRemoteConfigService> provider, Provider<JsonConverter> provider2) {
        return new RepositoryFactory(provider, provider2);
    }

    public static GroceriesSearchDefaultRemoteConfigService newInstance(FasterRemoteConfigService fasterRemoteConfigService, JsonConverter jsonConverter) {
        return new GroceriesSearchDefaultRemoteConfigService(fasterRemoteConfigService, jsonConverter);
    }

    @Override
    public GroceriesSearchDefaultRemoteConfigService get() {
        // Both providers are resolved on each call, in constructor order: the config service
        // first, then the converter.
        return newInstance(this.repository.get(), this.settings.get());
    }
}
