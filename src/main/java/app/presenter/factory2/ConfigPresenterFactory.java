package app.presenter.factory2;

import app.di.repository.ReputationStyleProvider;
import app.ui.ContextStringResourceProvider;

import y63.a_2;

import z53.e_2;

/**
 * Provider-backed factory; each get() builds a new ReputationBarMapper from the current values of
 * both providers, never caching an instance.
 */
public final class ConfigPresenterFactory implements e_2<ReputationBarMapper> {
    private final a_2<ReputationStyleProvider> configProvider;

    private final a_2<ContextStringResourceProvider> analyticsProvider;

    public ConfigPresenterFactory(a_2<ReputationStyleProvider> config, a_2<ContextStringResourceProvider> analytics) {
        this.configProvider = config;
        this.analyticsProvider = analytics;
    }

    public static ConfigPresenterFactory create(a_2<ReputationStyleProvider> config, a_2<ContextStringResourceProvider> analytics) {
        return new ConfigPresenterFactory(config, analytics);
    }

    /**
     * Builds directly from given values, bypassing the providers.
     */
    public static ReputationBarMapper newInstance(ReputationStyleProvider config, ContextStringResourceProvider analytics) {
        return new ReputationBarMapper(config, analytics);
    }

    @Override
    public ReputationBarMapper get() {
        return newInstance(configProvider.get(), analyticsProvider.get());
    }
}
