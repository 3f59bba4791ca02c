package app.injection.delivery;

import app.merchant.menu2.MerchantLocalRepository;
import voucher5.LoadVouchersUseCase;
import garrevio.VoucherEligibility;
import provider.Provider2;
import factory.Factory;

/**
 * Builds ShouldDisplayClubDialog from the local merchant repository, the voucher loader and the
 * voucher eligibility rules. The field names do not reflect these types.
 */
public final class AnalyticsFactory implements Factory<ShouldDisplayClubDialog> {
    private final Provider2<MerchantLocalRepository> mapperProvider;
    private final Provider2<LoadVouchersUseCase> ordersProvider;
    private final Provider2<VoucherEligibility> analyticsProvider;

    public AnalyticsFactory(Provider2<MerchantLocalRepository> mapperProvider, Provider2<LoadVouchersUseCase> ordersProvider, Provider2<VoucherEligibility> analyticsProvider) {
        this.mapperProvider = mapperProvider;
        this.ordersProvider = ordersProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static AnalyticsFactory create(Provider2<MerchantLocalRepository> mapperProvider, Provider2<LoadVouchersUseCase> ordersProvider, Provider2<VoucherEligibility> analyticsProvider) {
        return new AnalyticsFactory(mapperProvider, ordersProvider, analyticsProvider);
    }

    /**
     * Repository, loader, then eligibility. This order mirrors the ShouldDisplayClubDialog
     * constructor.
     */
    public static ShouldDisplayClubDialog newInstance(MerchantLocalRepository mapperProvider, LoadVouchersUseCase ordersProvider, VoucherEligibility analyticsProvider) {
        return new ShouldDisplayClubDialog(mapperProvider, ordersProvider, analyticsProvider);
    }

    @Override
    public ShouldDisplayClubDialog get() {
        // Each call resolves all three providers and returns a new instance.
        return newInstance(mapperProvider.get(), ordersProvider.get(), analyticsProvider.get());
    }
}
