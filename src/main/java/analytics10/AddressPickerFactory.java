/*
 * Dagger factory that yields an analytics5 AnalyticsTracker built around an analytics11
 * AnalyticsTracker taken from an injected provider. get() pulls the inner tracker and hands it to
 * the static provide(), which callers holding a tracker can also call directly.
 */
package analytics10;

import analytics5.AnalyticsTracker;
import dagger.internal.Factory;

/**
 * Adapts analytics11.AnalyticsTracker into analytics5's AnalyticsTracker; both share a simple
 * name, so the wrapped type stays fully qualified.
 */
public final class AddressPickerFactory implements Factory<AnalyticsTracker> {

    private final javax.inject.Provider<analytics11.AnalyticsTracker> contextProvider;

    public AddressPickerFactory(javax.inject.Provider<analytics11.AnalyticsTracker> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AddressPickerFactory create(javax.inject.Provider<analytics11.AnalyticsTracker> contextProvider) {
        return new AddressPickerFactory(contextProvider);
    }

    public static AnalyticsTracker provide(analytics11.AnalyticsTracker activity) {
        return new AnalyticsTracker(activity);
    }

    @Override
    public AnalyticsTracker get() {
        // The provider is queried on every call, and provide() always uses new, so each get()
        // returns a distinct outer tracker.
        return provide(contextProvider.get());
    }
}
