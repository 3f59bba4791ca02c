package app.voucher.data;

import app.di.storage2.MerchantVoucherStore;
import app.voucher.repository.GuidedVoucherRepository;

import y63.a_2;

import z53.e_2;

/**
 * get() resolves the store on each call and wraps it in a new GuidedVoucherRepository.
 */
public final class WalletStoreFactory implements e_2<GuidedVoucherRepository> {
    private final a_2<MerchantVoucherStore> storeProvider;

    public WalletStoreFactory(a_2<MerchantVoucherStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static WalletStoreFactory create(a_2<MerchantVoucherStore> storeProvider) {
        return new WalletStoreFactory(storeProvider);
    }

    /**
     * The store is passed through unchanged as the repository's only dependency.
     */
    public static GuidedVoucherRepository newInstance(MerchantVoucherStore voucherSource) {
        return new AppGuidedVoucherRepository(voucherSource);
    }

    @Override
    public GuidedVoucherRepository get() {
        return newInstance(storeProvider.get());
    }
}
