package data.factory;

import app.faster.FasterRemoteConfigService;
import provider.Provider2;
import inject.Factory;

/**
 * Each get() asks the provider for the config service and wraps it in a new
 * TipsNewHomescreenAbTestDefaultRemoteConfigService; instances are never reused.
 */
public final class SectionFactory implements Factory<TipsNewHomescreenAbTestDefaultRemoteConfigService> {
    private final Provider2<FasterRemoteConfigService> sourceProvider;

    public SectionFactory(Provider2<FasterRemoteConfigService> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static SectionFactory create(Provider2<FasterRemoteConfigService> sourceProvider) {
        return new SectionFactory(sourceProvider);
    }

    public static TipsNewHomescreenAbTestDefaultRemoteConfigService newInstance(FasterRemoteConfigService sourceProvider) {
        return new TipsNewHomescreenAbTestDefaultRemoteConfigService(sourceProvider);
    }

    @Override
    public TipsNewHomescreenAbTestDefaultRemoteConfigService get() {
        return newInstance(sourceProvider.get());
    }
}
