package data.factory;

import app.faster.FasterRemoteConfigService;
import provider.Provider2;
import inject.Factory;

/**
 * Each get() asks the provider for the config service and wraps it in a new Detail; instances are
 * never reused.
 */
public final class DetailFactory implements Factory<Detail> {
    private final Provider2<FasterRemoteConfigService> sourceProvider;

    public DetailFactory(Provider2<FasterRemoteConfigService> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static DetailFactory create(Provider2<FasterRemoteConfigService> sourceProvider) {
        return new DetailFactory(sourceProvider);
    }

    public static Detail newInstance(FasterRemoteConfigService sourceProvider) {
        return new Detail(sourceProvider);
    }

    @Override
    public Detail get() {
        return newInstance(sourceProvider.get());
    }
}
