/*
 * Creates a GamifiedDiscountUiModelCreator from a SameVoucherChecker, a VoucherConfig and a
 * FlavorConfig, each pulled from its own provider on every get(). Nothing is cached, so each call
 * returns a new object.
 */
package app.campaign;

import config.flavor.FlavorConfig;
import app.service.di.VoucherConfig;
import voucher5.SameVoucherChecker;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class BasketFactory implements Factory<GamifiedDiscountUiModelCreator>
{
    /**
     * The provider field names do not match their types: clientProvider gives the voucher checker,
     * cacheProvider the voucher config and authProvider the flavor config.
     */
    private final Provider<SameVoucherChecker> clientProvider;
    private final Provider<VoucherConfig> cacheProvider;
    private final Provider<FlavorConfig> authProvider;

    public BasketFactory(Provider<SameVoucherChecker> clientProvider, Provider<VoucherConfig> cacheProvider, Provider<FlavorConfig> authProvider)
    {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.authProvider = authProvider;
    }

    public static BasketFactory create(Provider<SameVoucherChecker> clientProvider, Provider<VoucherConfig> cacheProvider, Provider<FlavorConfig> authProvider)
    {
        return new BasketFactory(clientProvider, cacheProvider, authProvider);
    }

    /**
     * These parameters reuse the provider names but hold plain values, passed on in the order the
     * constructor expects.
     */
    public static GamifiedDiscountUiModelCreator provide(SameVoucherChecker clientProvider, VoucherConfig cacheProvider, FlavorConfig authProvider)
    {
        return new GamifiedDiscountUiModelCreator(clientProvider, cacheProvider, authProvider);
    }

    @Override
    public GamifiedDiscountUiModelCreator get()
    {
        return provide(clientProvider.get(), cacheProvider.get(), authProvider.get());
    }
}
