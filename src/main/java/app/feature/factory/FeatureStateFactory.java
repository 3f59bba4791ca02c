/*
 * Produces a WatchdogTraceSampler from a RateSampler and a SamplingRateProvider, each drawn from
 * its own provider. The constructor and create only store both providers without resolving them.
 * get() resolves them only when an instance is requested, then delegates to newInstance.
 */
package app.feature.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for {@link WatchdogTraceSampler}.
 */
public final class FeatureStateFactory implements Factory<WatchdogTraceSampler> {

    private final Provider<SamplingRateProvider> featureStore;
    private final Provider<RateSampler> featureApi;

    /**
     * The field names do not match their types: featureApi supplies the RateSampler and
     * featureStore the SamplingRateProvider.
     */
    public FeatureStateFactory(Provider<RateSampler> featureApi,
                               Provider<SamplingRateProvider> featureStore) {
        this.featureApi = featureApi;
        this.featureStore = featureStore;
    }

    public static FeatureStateFactory create(Provider<RateSampler> featureApi,
                                             Provider<SamplingRateProvider> featureStore) {
        return new FeatureStateFactory(featureApi, featureStore);
    }

    public static WatchdogTraceSampler newInstance(RateSampler featureApi,
                                                   SamplingRateProvider featureStore) {
        return new WatchdogTraceSampler(featureApi, featureStore);
    }

    @Override
    public WatchdogTraceSampler get() {
        // Each call resolves both providers again and builds a new sampler, with the RateSampler
        // passed first to match newInstance's parameter order.
        return newInstance(featureApi.get(), featureStore.get());
    }
}
