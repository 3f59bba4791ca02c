/*
 * Builds DonationCacheDataSource objects for Dagger from three dependencies: a DispatcherProvider,
 * a Cache2 keyed by String holding DonationConfigurationModel values, and SharedPreferences. The
 * constructor and create() only store providers, and nothing is resolved until get() runs.
 */
package app.checkout.donation;

import android.content.SharedPreferences;

import app.cart.DonationConfigurationModel;
import app.cache3.Cache2;

import dispatchers.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DonationPreferencesFactory implements Factory<DonationCacheDataSource> {
    /**
     * Supplies the DispatcherProvider, which goes in as the first constructor argument.
     */
    private final Provider<DispatcherProvider> provider;
    /**
     * Dagger matches bindings by their full generic type, so this must stay Cache2<String,
     * DonationConfigurationModel> to resolve.
     */
    private final Provider<Cache2<String, DonationConfigurationModel>> cacheProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public DonationPreferencesFactory(
            Provider<DispatcherProvider> provider,
            Provider<Cache2<String, DonationConfigurationModel>> cacheProvider,
            Provider<SharedPreferences> preferencesProvider
    ) {
        this.provider = provider;
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static DonationPreferencesFactory create(
            Provider<DispatcherProvider> provider,
            Provider<Cache2<String, DonationConfigurationModel>> cacheProvider,
            Provider<SharedPreferences> preferencesProvider
    ) {
        return new DonationPreferencesFactory(provider, cacheProvider, preferencesProvider);
    }

    public static DonationCacheDataSource newInstance(
            DispatcherProvider dispatcherProvider,
            Cache2<String, DonationConfigurationModel> cache,
            SharedPreferences preferences
    ) {
        // Forwards the three values positionally, so their order must match the
        // DonationCacheDataSource constructor.
        return new DonationCacheDataSource(dispatcherProvider, cache, preferences);
    }

    @Override
    public DonationCacheDataSource get() {
        // Resolves the dispatcher, then the cache, then the preferences, once each per call, and
        // passes them in that order.
        return newInstance(provider.get(), cacheProvider.get(), preferencesProvider.get());
    }
}
