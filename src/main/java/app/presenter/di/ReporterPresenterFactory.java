/*
 * Dagger factory that creates a FeatureFlagHandler around a FeatureFlagService; the service
 * provider is read only when get() runs.
 */
package app.presenter.di;

import featureflag.FeatureFlagService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReporterPresenterFactory implements Factory<FeatureFlagHandler> {
    private final Provider<FeatureFlagService> reporterProvider;

    public ReporterPresenterFactory(Provider<FeatureFlagService> reporter) {
        this.reporterProvider = reporter;
    }

    public static ReporterPresenterFactory create(Provider<FeatureFlagService> reporter) {
        return new ReporterPresenterFactory(reporter);
    }

    public static FeatureFlagHandler newInstance(FeatureFlagService reporter) {
        return new FeatureFlagHandler(reporter);
    }

    @Override
    public FeatureFlagHandler get() {
        // One provider lookup per call, then a new handler wrapping the returned service.
        return newInstance(reporterProvider.get());
    }
}
