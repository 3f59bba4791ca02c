/*
 * Implements Dagger's Factory for one dependency, a FasterRemoteConfigService provider. create
 * wraps a provider in a new factory. newInstance builds the service directly from an already
 * resolved dependency, which lets callers skip the provider.
 */
package data.factory;

import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() asks the provider for the config service and wraps it in a new
 * TipsNewHomescreenAbTestDefaultRemoteConfigService; instances are never reused.
 */
public final class SectionFactory implements Factory<TipsNewHomescreenAbTestDefaultRemoteConfigService> {
    /**
     * Held unresolved; nothing is fetched from it until get runs.
     */
    private final Provider<FasterRemoteConfigService> sourceProvider;

    public SectionFactory(Provider<FasterRemoteConfigService> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static SectionFactory create(Provider<FasterRemoteConfigService> sourceProvider) {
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
