package app.feature.ep2;

import app.service.di.VoucherConfig;

import y63.a_2;

import z53.e_2;

public final class RepositoryFactory implements e_2<VoucherConfigTextProvider> {
    private final a_2<VoucherConfig> provider;

    public RepositoryFactory(a_2<VoucherConfig> provider) {

        this.provider = provider;
    }

    public static RepositoryFactory create(a_2<VoucherConfig> provider) {

        return new RepositoryFactory(provider);
    }

    /**
     * Builds the text provider from a resolved voucher config.
     */
    public static VoucherConfigTextProvider createRepository(VoucherConfig voucherConfig) {
        return new VoucherConfigTextProvider(voucherConfig);
    }

    @Override
    public VoucherConfigTextProvider get() {
        // Config is read from its provider on each call, so a new text provider reflects the
        // current binding.
        return createRepository(this.provider.get());
    }
}
