package app.voucher.inject;

import androidx.lifecycle.d1_2;

import app.profile.di3.VoucherEventsRouter;

import br.com.miretec.voucher.view.HomeVoucherNotificationFragment;

import legacyvoucher.LegacyVoucherNavigator;

import navigation.Navigator2;

import network.ui.sheet.SheetDismissHelper;

import provider.Provider2;

import factory.Factory;

/**
 * Builds a HomeVoucherNotificationFragment through its constructor. The field names do not match
 * the types they hold, so match providers by type, not by name.
 */
public final class HomeVoucherNotificationFragmentFactory implements Factory<HomeVoucherNotificationFragment> {
    private final Provider2<Navigator2> appComponentProvider;
    private final Provider2<d1_2.b_2> navigatorProvider;
    private final Provider2<VoucherEventsRouter> notificationTrackerProvider;
    private final Provider2<SheetDismissHelper> preferencesProvider;
    private final Provider2<LegacyVoucherNavigator> viewModelFactoryProvider;

    /**
     * The parameter order here sets the order that create() and newInstance() expect: the third
     * argument is LegacyVoucherNavigator, the fourth VoucherEventsRouter.
     */
    public HomeVoucherNotificationFragmentFactory(Provider2<Navigator2> provider, Provider2<d1_2.b_2> provider2, Provider2<LegacyVoucherNavigator> provider3, Provider2<VoucherEventsRouter> provider4, Provider2<SheetDismissHelper> provider5) {
        this.appComponentProvider = provider;
        this.navigatorProvider = provider2;
        this.viewModelFactoryProvider = provider3;
        this.notificationTrackerProvider = provider4;
        this.preferencesProvider = provider5;
    }

    public static HomeVoucherNotificationFragmentFactory create(Provider2<Navigator2> provider, Provider2<d1_2.b_2> provider2, Provider2<LegacyVoucherNavigator> provider3, Provider2<VoucherEventsRouter> provider4, Provider2<SheetDismissHelper> provider5) {
        return new HomeVoucherNotificationFragmentFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static HomeVoucherNotificationFragment newInstance(Navigator2 navigator, d1_2.b_2 viewModelFactory, LegacyVoucherNavigator notificationTracker, VoucherEventsRouter voucherEventsRouter, SheetDismissHelper sheetDismissHelper) {
        return new HomeVoucherNotificationFragment(navigator, viewModelFactory, notificationTracker, voucherEventsRouter, sheetDismissHelper);
    }

    @Override
    public HomeVoucherNotificationFragment get() {
        // Arguments are passed by type order. The field named viewModelFactoryProvider supplies
        // the LegacyVoucherNavigator, and notificationTrackerProvider supplies the
        // VoucherEventsRouter.
        return newInstance(this.appComponentProvider.get(), this.navigatorProvider.get(), this.viewModelFactoryProvider.get(), this.notificationTrackerProvider.get(), this.preferencesProvider.get());
    }
}
