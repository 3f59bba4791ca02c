/*
 * Produces a new WalletAnalyticsTracker per get() by wrapping the AnalyticsTracker returned from
 * the stored provider.
 */
package app.wallet.analytics2;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class WalletFactory implements Factory<WalletAnalyticsTracker> {

    private final Provider<AnalyticsTracker> serviceProvider;

    public WalletFactory(
        Provider<AnalyticsTracker> serviceProvider
    ) {
        this.serviceProvider = serviceProvider;
    }

    public static WalletFactory create(Provider<AnalyticsTracker> serviceProvider) {
        return new WalletFactory(serviceProvider);
    }

    /**
     * Static so an AnalyticsTracker already in hand can build the wallet tracker directly,
     * skipping the provider.
     */
    public static WalletAnalyticsTracker provideWallet(AnalyticsTracker service) {

        return new WalletAnalyticsTracker(
            service
        );
    }

    @Override
    public WalletAnalyticsTracker get() {
        return provideWallet(serviceProvider.get());
    }
}
