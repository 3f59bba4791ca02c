/*
 * Dagger factory producing a VoucherConfigTextProvider from a VoucherConfig; get() fetches the
 * config from the stored Provider at call time and passes it to createRepository, which constructs
 * a new text provider each time.
 */
package app.feature.ep2;

import app.service.di.VoucherConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<VoucherConfigTextProvider> {
    private final Provider<VoucherConfig> provider;

    public RepositoryFactory(Provider<VoucherConfig> provider) {

        this.provider = provider;
    }

    public static RepositoryFactory create(Provider<VoucherConfig> provider) {

        return new RepositoryFactory(provider);
    }

    public static VoucherConfigTextProvider createRepository(VoucherConfig voucherConfig) {
        return new VoucherConfigTextProvider(voucherConfig);
    }

    @Override
    public VoucherConfigTextProvider get() {
        return createRepository(this.provider.get());
    }
}
