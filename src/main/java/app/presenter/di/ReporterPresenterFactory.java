package app.presenter.di;

import featureflag.FeatureFlagService;

import y63.a_2;

import z53.e_2;

/**
 * Each get() wraps the current FeatureFlagService in a new FeatureFlagHandler instance.
 */
public final class ReporterPresenterFactory implements e_2<FeatureFlagHandler> {
    private final a_2<FeatureFlagService> reporterProvider;

    public ReporterPresenterFactory(a_2<FeatureFlagService> reporter) {
        this.reporterProvider = reporter;
    }

    public static ReporterPresenterFactory create(a_2<FeatureFlagService> reporter) {
        return new ReporterPresenterFactory(reporter);
    }

    public static FeatureFlagHandler newInstance(FeatureFlagService reporter) {
        return new FeatureFlagHandler(reporter);
    }

    @Override
    public FeatureFlagHandler get() {
        return newInstance(reporterProvider.get());
    }
}
