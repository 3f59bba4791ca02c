/*
 * Builds DonationDefaultRepository objects for Dagger by combining a local DonationCacheContract
 * with a DonationRemoteDataSource. Both are pulled from providers only when get() runs.
 */
package app.donation2;

import app.checkout.donation.DonationCacheContract;
import app.checkout.donation.DonationRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderFactory implements Factory<DonationDefaultRepository> {
    /**
     * These fields hold providers rather than instances, so the data sources are not created when
     * the factory itself is created.
     */
    private final Provider<DonationCacheContract> localDataSource;
    private final Provider<DonationRemoteDataSource> remoteDataSource;

    public OrderFactory(
            Provider<DonationCacheContract> localDataSource,
            Provider<DonationRemoteDataSource> remoteDataSource
    ) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    public static OrderFactory create(
            Provider<DonationCacheContract> localDataSource,
            Provider<DonationRemoteDataSource> remoteDataSource
    ) {
        return new OrderFactory(localDataSource, remoteDataSource);
    }

    /**
     * Takes the local cache source before the remote one, which is the order the repository
     * constructor receives them.
     */
    public static DonationDefaultRepository newInstance(
            DonationCacheContract localDataSource,
            DonationRemoteDataSource remoteDataSource
    ) {
        return new DonationDefaultRepository(localDataSource, remoteDataSource);
    }

    @Override
    public DonationDefaultRepository get() {
        // Each call creates a new repository, even when the providers return shared data sources.
        return newInstance(localDataSource.get(), remoteDataSource.get());
    }
}
