/*
 * Dagger factory producing ShouldDisplayClubDialog from a MerchantLocalRepository, a
 * LoadVouchersUseCase and a VoucherEligibility. create() wraps the three providers, and get()
 * resolves each once per call and passes them to newInstance(), so every get() yields a new
 * object.
 */
package app.injection.delivery;

import app.merchant.menu2.MerchantLocalRepository;
import voucher5.LoadVouchersUseCase;
import garrevio.VoucherEligibility;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnalyticsFactory implements Factory<ShouldDisplayClubDialog> {
    private final Provider<MerchantLocalRepository> mapperProvider;
    private final Provider<LoadVouchersUseCase> ordersProvider;
    private final Provider<VoucherEligibility> analyticsProvider;

    public AnalyticsFactory(Provider<MerchantLocalRepository> mapperProvider, Provider<LoadVouchersUseCase> ordersProvider, Provider<VoucherEligibility> analyticsProvider) {
        this.mapperProvider = mapperProvider;
        this.ordersProvider = ordersProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static AnalyticsFactory create(Provider<MerchantLocalRepository> mapperProvider, Provider<LoadVouchersUseCase> ordersProvider, Provider<VoucherEligibility> analyticsProvider) {
        return new AnalyticsFactory(mapperProvider, ordersProvider, analyticsProvider);
    }

    /**
     * The parameter order (repository, voucher loader, eligibility) must mirror the
     * ShouldDisplayClubDialog constructor. The parameter names are the field names reused.
     */
    public static ShouldDisplayClubDialog newInstance(MerchantLocalRepository mapperProvider, LoadVouchersUseCase ordersProvider, VoucherEligibility analyticsProvider) {
        return new ShouldDisplayClubDialog(mapperProvider, ordersProvider, analyticsProvider);
    }

    @Override
    public ShouldDisplayClubDialog get() {
        // Providers are resolved left to right, matching the constructor order.
        return newInstance(mapperProvider.get(), ordersProvider.get(), analyticsProvider.get());
    }
}
