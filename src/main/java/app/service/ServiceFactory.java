/*
 * Provides Service2 built around an AnalyticsTracker. get() fetches the tracker from its provider
 * and passes it to newInstance, so every call constructs a new Service2.
 */
package app.service;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<Service2> {
    /**
     * Despite the name, this supplies the AnalyticsTracker.
     */
    private final Provider<AnalyticsTracker> serviceProvider;

    public ServiceFactory(Provider<AnalyticsTracker> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ServiceFactory create(Provider<AnalyticsTracker> serviceProvider) {
        return new ServiceFactory(serviceProvider);
    }

    public static Service2 newInstance(AnalyticsTracker tracker) {
        return new Service2(tracker);
    }

    @Override
    public Service2 get() {
        return newInstance(serviceProvider.get());
    }
}
