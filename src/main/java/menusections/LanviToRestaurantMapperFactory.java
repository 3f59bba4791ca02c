package menusections;

import app.menu.sections.LanviToRestaurantMapper;
import dagger.internal.Factory;
import lanvito.featureflag.FeatureFlagService;
import javax.inject.Provider;

/**
 * Builds a LanviToRestaurantMapper from the feature flag service. The service is pulled from
 * its provider on each get(), so flag lookups depend on whatever instance that provider supplies.
 */
public final class LanviToRestaurantMapperFactory implements Factory<LanviToRestaurantMapper> {
    private final Provider<FeatureFlagService> provider;

    public LanviToRestaurantMapperFactory(final Provider<FeatureFlagService> provider) {
        this.provider = provider;
    }

    public static LanviToRestaurantMapperFactory create(final Provider<FeatureFlagService> provider) {
        return new LanviToRestaurantMapperFactory(provider);
    }

    public static LanviToRestaurantMapper newInstance(final FeatureFlagService dependency) {
        return new LanviToRestaurantMapper(dependency);
    }

    @Override
    public LanviToRestaurantMapper get() {
        // No caching here: every call yields a separate mapper.
        return newInstance(this.provider.get());
    }
}
