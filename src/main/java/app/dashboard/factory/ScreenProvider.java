/*
 * Builds HomeVoucherNotificationViewModel objects from a HomeVoucherViewState provider and a
 * HomeVoucherSource provider. A Dagger Factory is also a Provider, so a CardProvider fits the
 * first parameter type.
 */
package app.dashboard.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

import voucher5.HomeVoucherSource;

public final class ScreenProvider implements Factory<HomeVoucherNotificationViewModel> {
    private final Provider<HomeVoucherViewState> headerProvider;
    private final Provider<HomeVoucherSource> footerProvider;

    public ScreenProvider(Provider<HomeVoucherViewState> headerProvider, Provider<HomeVoucherSource> footerProvider) {
        this.headerProvider = headerProvider;
        this.footerProvider = footerProvider;
    }

    public static ScreenProvider create(Provider<HomeVoucherViewState> headerProvider, Provider<HomeVoucherSource> footerProvider) {
        return new ScreenProvider(headerProvider, footerProvider);
    }

    public static HomeVoucherNotificationViewModel newInstance(HomeVoucherViewState homeVoucherViewState, HomeVoucherSource homeVoucherSource) {
        return new HomeVoucherNotificationViewModel(homeVoucherViewState, homeVoucherSource);
    }

    @Override
    public HomeVoucherNotificationViewModel get() {
        // The header provider is called before the footer provider. Each call builds a new view
        // model, and any sharing of the two parts depends on the providers passed in.
        return newInstance(this.headerProvider.get(), this.footerProvider.get());
    }
}
