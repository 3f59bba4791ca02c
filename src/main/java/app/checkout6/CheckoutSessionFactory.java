/*
 * Supplies CheckoutSession objects for Dagger injection. get() asks each of the two providers for
 * a value and passes them, in constructor order, to newInstance, which builds the session. create
 * is the static entry point for wiring the providers. Nothing is cached here, so every get() call
 * constructs a new CheckoutSession.
 */
package app.checkout6;

import delivery.cache.MerchantCache;

import deliverymethods.remote.DeliveryMethodsRemoteDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckoutSessionFactory implements Factory<CheckoutSession> {
    /**
     * Despite its name, this supplies the DeliveryMethodsRemoteDataSource, the first constructor
     * argument.
     */
    private final Provider<DeliveryMethodsRemoteDataSource> repositoryProvider;

    /**
     * Despite its name, this supplies the MerchantCache, the second constructor argument.
     */
    private final Provider<MerchantCache> trackerProvider;

    public CheckoutSessionFactory(Provider<DeliveryMethodsRemoteDataSource> repositoryProvider,
                                  Provider<MerchantCache> trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    public static CheckoutSessionFactory create(
            Provider<DeliveryMethodsRemoteDataSource> repositoryProvider,
            Provider<MerchantCache> trackerProvider) {
        return new CheckoutSessionFactory(repositoryProvider, trackerProvider);
    }

    public static CheckoutSession newInstance(DeliveryMethodsRemoteDataSource repository,
                                              MerchantCache tracker) {
        return new CheckoutSession(repository, tracker);
    }

    @Override
    public CheckoutSession get() {
        return newInstance(repositoryProvider.get(), trackerProvider.get());
    }
}
