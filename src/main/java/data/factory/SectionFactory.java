package data.factory;

import app.faster.FasterRemoteConfigService;
import provider.Provider2;
import inject.Factory;

/**
 * Each get() asks the provider for the config service and wraps it in a new Section; instances are
 * never reused.
 */
public final class SectionFactory implements Factory<Section> {
    private final Provider2<FasterRemoteConfigService> sourceProvider;

    public SectionFactory(Provider2<FasterRemoteConfigService> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static SectionFactory create(Provider2<FasterRemoteConfigService> sourceProvider) {
        return new SectionFactory(sourceProvider);
    }

    public static Section newInstance(FasterRemoteConfigService sourceProvider) {
        return new Section(sourceProvider);
    }

    @Override
    public Section get() {
        return newInstance(sourceProvider.get());
    }
}
