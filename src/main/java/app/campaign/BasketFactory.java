package app.campaign;

import config.flavor.FlavorConfig;
import app.service.di.VoucherConfig;
import voucher5.SameVoucherChecker;
import provider.Provider2;
import app.logging.Factory;

/**
 * Creates a new GamifiedDiscountUiModelCreator per get(); the three dependencies are looked up
 * fresh each time.
 */
public final class BasketFactory implements Factory<GamifiedDiscountUiModelCreator>
{
    private final Provider2<SameVoucherChecker> clientProvider;
    private final Provider2<VoucherConfig> cacheProvider;
    private final Provider2<FlavorConfig> authProvider;

    public BasketFactory(Provider2<SameVoucherChecker> clientProvider, Provider2<VoucherConfig> cacheProvider, Provider2<FlavorConfig> authProvider)
    {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.authProvider = authProvider;
    }

    public static BasketFactory create(Provider2<SameVoucherChecker> clientProvider, Provider2<VoucherConfig> cacheProvider, Provider2<FlavorConfig> authProvider)
    {
        return new BasketFactory(clientProvider, cacheProvider, authProvider);
    }

    /**
     * Parameter names say provider but these are resolved objects; they go to the constructor in
     * this exact order.
     */
    public static GamifiedDiscountUiModelCreator provide(SameVoucherChecker clientProvider, VoucherConfig cacheProvider, FlavorConfig authProvider)
    {
        return new GamifiedDiscountUiModelCreator(clientProvider, cacheProvider, authProvider);
    }

    @Override
    public GamifiedDiscountUiModelCreator get()
    {
        // Providers are asked in field order: voucher checker, then voucher config, then flavor
        // config.
        return provide(clientProvider.get(), cacheProvider.get(), authProvider.get());
    }
}
