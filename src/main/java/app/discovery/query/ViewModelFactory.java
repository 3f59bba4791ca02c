package app.discovery.query;

import app.filter.remote.FilterRemoteConfig;

import inject.Provider2;
import app.logging.Factory;

/**
 * 用于: 创建发现查询映射器
 */
public final class ViewModelFactory implements Factory<DiscoveryQueryMapper> {
    private final Provider2<FilterRemoteConfig> filterRemoteConfigProvider;

    public ViewModelFactory(Provider2<FilterRemoteConfig> filterRemoteConfigProvider) {
        this.filterRemoteConfigProvider = filterRemoteConfigProvider;
    }

    public static ViewModelFactory create(Provider2<FilterRemoteConfig> filterRemoteConfig) {
        return new ViewModelFactory(filterRemoteConfig);
    }

    public static DiscoveryQueryMapper newInstance(FilterRemoteConfig filterRemoteConfig) {
        return new DiscoveryQueryMapper(filterRemoteConfig);
    }

    @Override
    public DiscoveryQueryMapper get() {
        return newInstance(filterRemoteConfigProvider.get());
    }
}
