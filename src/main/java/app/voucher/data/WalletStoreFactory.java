/*
 * Binds GuidedVoucherRepository for Dagger to a new AppGuidedVoucherRepository wrapping a
 * MerchantVoucherStore taken from the stored provider.
 */
package app.voucher.data;

import app.di.storage2.MerchantVoucherStore;
import app.voucher.repository.GuidedVoucherRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WalletStoreFactory implements Factory<GuidedVoucherRepository> {
    private final Provider<MerchantVoucherStore> storeProvider;

    public WalletStoreFactory(Provider<MerchantVoucherStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static WalletStoreFactory create(Provider<MerchantVoucherStore> storeProvider) {
        return new WalletStoreFactory(storeProvider);
    }

    public static GuidedVoucherRepository newInstance(MerchantVoucherStore voucherSource) {
        // Returns the declared GuidedVoucherRepository type, so the concrete
        // AppGuidedVoucherRepository is visible to callers only through a cast.
        return new AppGuidedVoucherRepository(voucherSource);
    }

    @Override
    public GuidedVoucherRepository get() {
        // The store is resolved again on each call, and a new repository is created every time.
        return newInstance(storeProvider.get());
    }
}
