package app.voucher.data;

import app.di.storage2.PreAppliedVoucherCacheBase;
import app.voucher.repository.PreApplyVoucherRepository;

import y63.a_2;

import z53.e_2;

/**
 * A PreApplyVoucherRepository is built on every get(), around whatever PreAppliedVoucherCacheBase
 * the provider hands out at that moment.
 */
public final class WalletRepositoryFactory implements e_2<PreApplyVoucherRepository> {
    private final a_2<PreAppliedVoucherCacheBase> repositoryProvider;

    public WalletRepositoryFactory(a_2<PreAppliedVoucherCacheBase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static WalletRepositoryFactory create(a_2<PreAppliedVoucherCacheBase> repositoryProvider) {
        return new WalletRepositoryFactory(repositoryProvider);
    }

    /**
     * Takes the cache base directly so callers outside the provider graph can build one.
     */
    public static PreApplyVoucherRepository newInstance(PreAppliedVoucherCacheBase preAppliedVoucherRepository) {
        return new AppPreApplyVoucherRepository(preAppliedVoucherRepository);
    }

    @Override
    public PreApplyVoucherRepository get() {
        return newInstance(repositoryProvider.get());
    }
}
