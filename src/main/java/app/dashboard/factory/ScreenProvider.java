package app.dashboard.factory;

import app.logging.Factory;
import provision.Provider2;

import voucher5.HomeVoucherSource;

/**
 * Builds a new HomeVoucherNotificationViewModel per get(), from the current view state and voucher
 * source.
 */
public final class ScreenProvider implements Factory<HomeVoucherNotificationViewModel> {
    private final Provider2<HomeVoucherViewState> headerProvider;
    private final Provider2<HomeVoucherSource> footerProvider;

    public ScreenProvider(Provider2<HomeVoucherViewState> headerProvider, Provider2<HomeVoucherSource> footerProvider) {
        this.headerProvider = headerProvider;
        this.footerProvider = footerProvider;
    }

    public static ScreenProvider create(Provider2<HomeVoucherViewState> headerProvider, Provider2<HomeVoucherSource> footerProvider) {
        return new ScreenProvider(headerProvider, footerProvider);
    }

    /**
     * The view state is passed in rather than created here, so the caller decides whether it is
     * shared or fresh.
     */
    public static HomeVoucherNotificationViewModel newInstance(HomeVoucherViewState homeVoucherViewState, HomeVoucherSource homeVoucherSource) {
        return new HomeVoucherNotificationViewModel(homeVoucherViewState, homeVoucherSource);
    }

    @Override
    public HomeVoucherNotificationViewModel get() {
        // When headerProvider is CardProvider, each call gets a new HomeVoucherViewState.
        return newInstance(this.headerProvider.get(), this.footerProvider.get());
    }
}
