package data.factory;

import app.faster.FasterRemoteConfigService;
import provider.Provider2;
import inject.Factory;

/**
 * Each get() asks the provider for the config service and wraps it in a new Summary; instances are
 * never reused.
 */
public final class SummaryFactory implements Factory<Summary> {
    private final Provider2<FasterRemoteConfigService> sourceProvider;

    public SummaryFactory(Provider2<FasterRemoteConfigService> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static SummaryFactory create(Provider2<FasterRemoteConfigService> sourceProvider) {
        return new SummaryFactory(sourceProvider);
    }

    public static Summary newInstance(FasterRemoteConfigService sourceProvider) {
        return new Summary(sourceProvider);
    }

    @Override
    public Summary get() {
        return newInstance(sourceProvider.get());
    }
}
