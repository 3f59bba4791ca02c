package feed.navbar;

import factory.Factory;

import lordeno.LordeNoCheck;

import provider.Provider2;

import app.config.RemoteConfigService;

/**
 * Builds a LordeNoBarItemProvider from the remote config service and the LordeNoCheck provider.
 */
public final class ServiceFactory implements Factory<LordeNoBarItemProvider> {
    private final Provider2<RemoteConfigService> serviceProvider;

    private final Provider2<LordeNoCheck> configProvider;

    public ServiceFactory(final Provider2<RemoteConfigService> factory1, final Provider2<LordeNoCheck> provider2) {
        this.serviceProvider = factory1;
        this.configProvider = provider2;
    }

    public static ServiceFactory createProvider(Provider2<RemoteConfigService> factory1, Provider2<LordeNoCheck> provider2) {
        return new ServiceFactory(factory1, provider2);
    }

    public static LordeNoBarItemProvider newInstance(RemoteConfigService remoteConfigService, LordeNoCheck lordeNoCheck) {
        return new LordeNoBarItemProvider(remoteConfigService, lordeNoCheck);
    }

    @Override
    public LordeNoBarItemProvider get() {
        // Both providers are queried on every call, so no instance is kept between calls.
        return newInstance(serviceProvider.get(), configProvider.get());
    }
}
