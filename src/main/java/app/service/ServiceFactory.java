package app.service;

import analytics11.AnalyticsTracker;

import y63.a_2;
import z53.e_2;

/**
 * Builds Service2 from an AnalyticsTracker provider.
 */
public final class ServiceFactory implements e_2<Service2> {
    private final a_2<AnalyticsTracker> serviceProvider;

    public ServiceFactory(a_2<AnalyticsTracker> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ServiceFactory create(a_2<AnalyticsTracker> serviceProvider) {
        return new ServiceFactory(serviceProvider);
    }

    public static Service2 newInstance(AnalyticsTracker tracker) {
        return new Service2(tracker);
    }

    @Override
    public Service2 get() {
        // A new Service2 is created per call; sharing depends on the provider binding.
        return newInstance(serviceProvider.get());
    }
}
