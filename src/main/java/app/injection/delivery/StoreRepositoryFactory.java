package app.injection.delivery;

import app.merchant.menu2.MerchantInfoRepository;
import provider.Provider2;
import factory.Factory;

/**
 * Produces the concrete MerchantLocationSourceImpl, backed by MerchantInfoRepository. The
 * location-source consumers in this package receive the MerchantLocationSource type.
 */
public final class StoreRepositoryFactory implements Factory<MerchantLocationSourceImpl> {
    private final Provider2<MerchantInfoRepository> repositoryProvider;

    public StoreRepositoryFactory(Provider2<MerchantInfoRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static StoreRepositoryFactory create(Provider2<MerchantInfoRepository> repositoryProvider) {
        return new StoreRepositoryFactory(repositoryProvider);
    }

    public static MerchantLocationSourceImpl newInstance(MerchantInfoRepository repositoryProvider) {
        return new MerchantLocationSourceImpl(repositoryProvider);
    }

    @Override
    public MerchantLocationSourceImpl get() {
        // The repository is taken from its provider on each call, and a new implementation
        // instance is returned.
        return newInstance(repositoryProvider.get());
    }
}
