/*
 * Dagger factory for DiscoveryQueryMapper. It stores a FilterRemoteConfig provider, and each get()
 * resolves that provider and builds a new mapper through newInstance.
 */
package app.discovery.query;

import app.filter.remote.FilterRemoteConfig;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * 用于: 创建发现查询映射器
 */
public final class ViewModelFactory implements Factory<DiscoveryQueryMapper> {
    private final Provider<FilterRemoteConfig> filterRemoteConfigProvider;

    public ViewModelFactory(Provider<FilterRemoteConfig> filterRemoteConfigProvider) {
        this.filterRemoteConfigProvider = filterRemoteConfigProvider;
    }

    public static ViewModelFactory create(Provider<FilterRemoteConfig> filterRemoteConfig) {
        return new ViewModelFactory(filterRemoteConfig);
    }

    /**
     * Usable without a provider when the caller already holds a FilterRemoteConfig.
     */
    public static DiscoveryQueryMapper newInstance(FilterRemoteConfig filterRemoteConfig) {
        return new DiscoveryQueryMapper(filterRemoteConfig);
    }

    @Override
    public DiscoveryQueryMapper get() {
        // The provider is resolved on each call, so any reuse of the config depends on how that
        // provider is scoped.
        return newInstance(filterRemoteConfigProvider.get());
    }
}
