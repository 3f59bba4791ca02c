/*
 * Dagger factory for MerchantLocationSourceImpl, whose single dependency is a
 * MerchantInfoRepository. get() resolves the repository and constructs a new source on each call.
 */
package app.injection.delivery;

import app.merchant.menu2.MerchantInfoRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class StoreRepositoryFactory implements Factory<MerchantLocationSourceImpl> {
    private final Provider<MerchantInfoRepository> repositoryProvider;

    public StoreRepositoryFactory(Provider<MerchantInfoRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static StoreRepositoryFactory create(Provider<MerchantInfoRepository> repositoryProvider) {
        return new StoreRepositoryFactory(repositoryProvider);
    }

    /**
     * Static builder for callers holding a MerchantInfoRepository. The factory's get() also goes
     * through it, so both paths build the source the same way.
     */
    public static MerchantLocationSourceImpl newInstance(MerchantInfoRepository repositoryProvider) {
        return new MerchantLocationSourceImpl(repositoryProvider);
    }

    @Override
    public MerchantLocationSourceImpl get() {
        return newInstance(repositoryProvider.get());
    }
}
