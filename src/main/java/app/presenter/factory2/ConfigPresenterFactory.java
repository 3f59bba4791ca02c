/*
 * Dagger factory for ReputationBarMapper, which needs a reputation style provider and a
 * context-backed string resource provider. Both providers are stored by the constructor and
 * resolved in parameter order on each get(), producing a new mapper every time.
 */
package app.presenter.factory2;

import app.di.repository.ReputationStyleProvider;
import app.ui.ContextStringResourceProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigPresenterFactory implements Factory<ReputationBarMapper> {
    private final Provider<ReputationStyleProvider> configProvider;

    private final Provider<ContextStringResourceProvider> analyticsProvider;

    public ConfigPresenterFactory(Provider<ReputationStyleProvider> config, Provider<ContextStringResourceProvider> analytics) {
        this.configProvider = config;
        this.analyticsProvider = analytics;
    }

    public static ConfigPresenterFactory create(Provider<ReputationStyleProvider> config, Provider<ContextStringResourceProvider> analytics) {
        return new ConfigPresenterFactory(config, analytics);
    }

    /**
     * Construction path for already-resolved dependencies; the first argument is the style
     * provider, the second the string resources.
     */
    public static ReputationBarMapper newInstance(ReputationStyleProvider config, ContextStringResourceProvider analytics) {
        return new ReputationBarMapper(config, analytics);
    }

    @Override
    public ReputationBarMapper get() {
        return newInstance(configProvider.get(), analyticsProvider.get());
    }
}
