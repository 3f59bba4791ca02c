/*
 * Creates a RemoteSamplingRateProvider over SamplingSettings. The settings provider stays
 * unresolved until get(), which fetches the settings and passes them to newInstance.
 */
package app.feature.factory;

import app.nx.SamplingSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for {@link RemoteSamplingRateProvider}.
 */
public final class FeatureWrapperFactory implements Factory<RemoteSamplingRateProvider> {

    private final Provider<SamplingSettings> featureSource;

    public FeatureWrapperFactory(Provider<SamplingSettings> featureSource) {
        this.featureSource = featureSource;
    }

    public static FeatureWrapperFactory create(Provider<SamplingSettings> featureSource) {
        return new FeatureWrapperFactory(featureSource);
    }

    public static RemoteSamplingRateProvider newInstance(SamplingSettings featureSource) {
        return new RemoteSamplingRateProvider(featureSource);
    }

    @Override
    public RemoteSamplingRateProvider get() {
        // A new RemoteSamplingRateProvider is built on every call, wrapping whatever the settings
        // provider returns at that moment.
        return newInstance(featureSource.get());
    }
}
