package di.merchant;

import app.di.providers7.ReputationMapper;
import merchant.reputation.factory.ReputationDataSource;
import app.reputation3.LocalReputationDataSource;

import y63.a_2;

/**
 * Builds ReputationDefaultRepository from local and remote data sources plus a mapper.
 */
public final class MerchantPaymentsFactory implements z53.e_2<ReputationDefaultRepository> {
    private final a_2<ReputationMapper> mapper;
    private final a_2<ReputationDataSource> remoteDataSource;
    private final a_2<LocalReputationDataSource> localDataSource;

    /**
     * Argument order is local, remote, mapper; swapping the two data-source providers would still
     * compile only if their types matched, so keep this order.
     */
    public MerchantPaymentsFactory(a_2<LocalReputationDataSource> provider, a_2<ReputationDataSource> provider2, a_2<ReputationMapper> provider3) {
        this.localDataSource = provider;
        this.remoteDataSource = provider2;
        this.mapper = provider3;
    }

    public static MerchantPaymentsFactory create(a_2<LocalReputationDataSource> provider, a_2<ReputationDataSource> provider2, a_2<ReputationMapper> provider3) {
        return new MerchantPaymentsFactory(provider, provider2, provider3);
    }

    public static ReputationDefaultRepository newInstance(LocalReputationDataSource localReputationDataSource, ReputationDataSource reputationDataSource, ReputationMapper reputationMapper) {
        return new ReputationDefaultRepository(localReputationDataSource, reputationDataSource, reputationMapper);
    }

    @Override
    public ReputationDefaultRepository get() {
        // Each get() returns a new repository built from freshly resolved dependencies.
        return newInstance(this.localDataSource.get(), this.remoteDataSource.get(), this.mapper.get());
    }
}
