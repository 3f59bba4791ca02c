/*
 * Supplies FasterEventTracker instances for injection, each wrapping an AnalyticsTracker. create()
 * stores the provider, get() builds a new tracker per call, and newInstance() builds one from a
 * tracker already in hand.
 */
package app.analytics3;

import analytics11.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkClientFactory implements Factory<FasterEventTracker> {

    private final Provider<AnalyticsTracker> mClientProvider;

    public NetworkClientFactory(
        Provider<AnalyticsTracker> clientProvider) {
        mClientProvider = clientProvider;
    }

    public static NetworkClientFactory create(
        Provider<AnalyticsTracker> clientProvider) {
        return new NetworkClientFactory(clientProvider);
    }

    public static FasterEventTracker newInstance(AnalyticsTracker client) {
        return new FasterEventTracker(client);
    }

    @Override
    public FasterEventTracker get() {
        // Nothing is cached here: each call asks the provider again, so whether the
        // AnalyticsTracker is shared depends on that provider's scope.
        return newInstance(mClientProvider.get());
    }
}
