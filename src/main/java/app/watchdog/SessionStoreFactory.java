/*
 * Creates a WatchdogAnalyticsTracker wrapping an AnalyticsTracker. The AnalyticsTracker is fetched
 * from the stored Provider at get() time and passed to provideInstance, which constructs the
 * wrapper. A new WatchdogAnalyticsTracker results from every get().
 */
package app.watchdog;

import analytics11.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStoreFactory implements Factory<WatchdogAnalyticsTracker> {
    /**
     * Provider of the AnalyticsTracker; it is consulted once per get().
     */
    private final Provider<AnalyticsTracker> storeProvider;

    public SessionStoreFactory(Provider<AnalyticsTracker> validationMapperProvider) {
        this.storeProvider = validationMapperProvider;
    }

    public static SessionStoreFactory create(Provider<AnalyticsTracker> validationMapperProvider) {
        return new SessionStoreFactory(validationMapperProvider);
    }

    public static WatchdogAnalyticsTracker provideInstance(AnalyticsTracker notificationResponseMapper) {
        return new WatchdogAnalyticsTracker(notificationResponseMapper);
    }

    @Override // javax.inject.Provider
    public WatchdogAnalyticsTracker get() {
        return provideInstance(this.storeProvider.get());
    }
}
