/*
 * Binds PreApplyVoucherRepository for Dagger to an AppPreApplyVoucherRepository built around a
 * PreAppliedVoucherCacheBase taken from the stored provider.
 */
package app.voucher.data;

import app.di.storage2.PreAppliedVoucherCacheBase;
import app.voucher.repository.PreApplyVoucherRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WalletRepositoryFactory implements Factory<PreApplyVoucherRepository> {
    private final Provider<PreAppliedVoucherCacheBase> repositoryProvider;

    public WalletRepositoryFactory(Provider<PreAppliedVoucherCacheBase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static WalletRepositoryFactory create(Provider<PreAppliedVoucherCacheBase> repositoryProvider) {
        return new WalletRepositoryFactory(repositoryProvider);
    }

    /**
     * Declares the PreApplyVoucherRepository return type, so callers see only that type while the
     * object created is AppPreApplyVoucherRepository.
     */
    public static PreApplyVoucherRepository newInstance(PreAppliedVoucherCacheBase preAppliedVoucherRepository) {
        return new AppPreApplyVoucherRepository(preAppliedVoucherRepository);
    }

    @Override
    public PreApplyVoucherRepository get() {
        // Each call builds a new repository over whatever cache the provider returns at that
        // moment.
        return newInstance(repositoryProvider.get());
    }
}
