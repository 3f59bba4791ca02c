/*
 * Dagger factory that builds a ReputationDefaultRepository from a local data source, a remote
 * ReputationDataSource and a ReputationMapper. Each get call resolves every Provider and passes
 * the results to newInstance, so each call returns a new repository. create and newInstance let
 * callers build either the factory or the repository directly.
 */
package di.merchant;

import app.di.providers7.ReputationMapper;
import merchant.reputation.factory.ReputationDataSource;
import app.reputation3.LocalReputationDataSource;

import javax.inject.Provider;

public final class MerchantPaymentsFactory implements dagger.internal.Factory<ReputationDefaultRepository> {
    private final Provider<ReputationMapper> mapper;
    private final Provider<ReputationDataSource> remoteDataSource;
    private final Provider<LocalReputationDataSource> localDataSource;

    /**
     * Parameters arrive in the order local, remote, mapper, which is also the repository's
     * constructor order; the fields are declared in a different order.
     */
    public MerchantPaymentsFactory(Provider<LocalReputationDataSource> provider, Provider<ReputationDataSource> provider2, Provider<ReputationMapper> provider3) {
        this.localDataSource = provider;
        this.remoteDataSource = provider2;
        this.mapper = provider3;
    }

    public static MerchantPaymentsFactory create(Provider<LocalReputationDataSource> provider, Provider<ReputationDataSource> provider2, Provider<ReputationMapper> provider3) {
        return new MerchantPaymentsFactory(provider, provider2, provider3);
    }

    public static ReputationDefaultRepository newInstance(LocalReputationDataSource localReputationDataSource, ReputationDataSource reputationDataSource, ReputationMapper reputationMapper) {
        return new ReputationDefaultRepository(localReputationDataSource, reputationDataSource, reputationMapper);
    }

    @Override
    public ReputationDefaultRepository get() {
        return newInstance(this.localDataSource.get(), this.remoteDataSource.get(), this.mapper.get());
    }
}
