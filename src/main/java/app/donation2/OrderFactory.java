package app.donation2;

import app.checkout.donation.DonationCacheContract;
import app.checkout.donation.DonationRemoteDataSource;

import y63.a_2;

import z53.e_2;

public final class OrderFactory implements e_2<DonationDefaultRepository> {
    /**
     * This provider supplies the DonationCacheContract used as the repository's local data source.
     */
    private final a_2<DonationCacheContract> localDataSource;
    private final a_2<DonationRemoteDataSource> remoteDataSource;

    public OrderFactory(
            a_2<DonationCacheContract> localDataSource,
            a_2<DonationRemoteDataSource> remoteDataSource
    ) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    public static OrderFactory create(
            a_2<DonationCacheContract> localDataSource,
            a_2<DonationRemoteDataSource> remoteDataSource
    ) {
        return new OrderFactory(localDataSource, remoteDataSource);
    }

    /**
     * The argument order is local first, then remote; both go through unchanged.
     */
    public static DonationDefaultRepository newInstance(
            DonationCacheContract localDataSource,
            DonationRemoteDataSource remoteDataSource
    ) {
        return new DonationDefaultRepository(localDataSource, remoteDataSource);
    }

    /**
     * Builds a new repository from the local cache contract and the remote source on each call.
     */
    @Override
    public DonationDefaultRepository get() {
        return newInstance(localDataSource.get(), remoteDataSource.get());
    }
}
