/*
 * get() resolves both providers on every call and passes them, in constructor order, to
 * newInstance, which constructs a new LordeNoBarItemProvider each time.
 */
package feed.navbar;

import dagger.internal.Factory;

import lordeno.LordeNoCheck;

import javax.inject.Provider;

import app.config.RemoteConfigService;

/**
 * Builds a LordeNoBarItemProvider from the remote config service and the LordeNoCheck provider.
 */
public final class ServiceFactory implements Factory<LordeNoBarItemProvider> {
    /**
     * Supplies the RemoteConfigService, the first argument to the bar item provider.
     */
    private final Provider<RemoteConfigService> serviceProvider;

    /**
     * Despite its name, this supplies the LordeNoCheck rather than any configuration; it is the
     * second constructor argument.
     */
    private final Provider<LordeNoCheck> configProvider;

    public ServiceFactory(final Provider<RemoteConfigService> factory1, final Provider<LordeNoCheck> provider2) {
        this.serviceProvider = factory1;
        this.configProvider = provider2;
    }

    public static ServiceFactory createProvider(Provider<RemoteConfigService> factory1, Provider<LordeNoCheck> provider2) {
        return new ServiceFactory(factory1, provider2);
    }

    public static LordeNoBarItemProvider newInstance(RemoteConfigService remoteConfigService, LordeNoCheck lordeNoCheck) {
        return new LordeNoBarItemProvider(remoteConfigService, lordeNoCheck);
    }

    @Override
    public LordeNoBarItemProvider get() {
        return newInstance(serviceProvider.get(), configProvider.get());
    }
}
