package app.checkout6;

import delivery.cache.MerchantCache;

import deliverymethods.remote.DeliveryMethodsRemoteDataSource;

import y63.a_2;
import z53.e_2;

/**
 * Factory for CheckoutSession built from a delivery methods remote data source and a merchant
 * cache.
 */
public final class CheckoutSessionFactory implements e_2<CheckoutSession> {
    private final a_2<DeliveryMethodsRemoteDataSource> repositoryProvider;

    private final a_2<MerchantCache> trackerProvider;

    public CheckoutSessionFactory(a_2<DeliveryMethodsRemoteDataSource> repositoryProvider,
                                  a_2<MerchantCache> trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    public static CheckoutSessionFactory create(
            a_2<DeliveryMethodsRemoteDataSource> repositoryProvider,
            a_2<MerchantCache> trackerProvider) {
        return new CheckoutSessionFactory(repositoryProvider, trackerProvider);
    }

    /**
     * The data source comes first and the cache second, matching the CheckoutSession constructor.
     */
    public static CheckoutSession newInstance(DeliveryMethodsRemoteDataSource repository,
                                              MerchantCache tracker) {
        return new CheckoutSession(repository, tracker);
    }

    @Override
    public CheckoutSession get() {
        // Both dependencies are fetched fresh from their providers on each call.
        return newInstance(repositoryProvider.get(), trackerProvider.get());
    }
}
