/*
 * Builds HomeVoucherNotificationFragment instances for Dagger from five providers: a Navigator2, a
 * ViewModelProvider.Factory, a LegacyVoucherNavigator, a VoucherEventsRouter and a
 * SheetDismissHelper. create wraps the providers in a factory. get resolves each one and forwards
 * the results to newInstance, which passes them by position to the fragment constructor. The
 * constructor, create, newInstance and get all share one argument order, so a change to that order
 * must be made in all four places together.
 */
package app.voucher.inject;

import androidx.lifecycle.ViewModelProvider;

import app.profile.di3.VoucherEventsRouter;

import br.com.miretec.voucher.view.HomeVoucherNotificationFragment;

import legacyvoucher.LegacyVoucherNavigator;

import navigation.Navigator2;

import network.ui.sheet.SheetDismissHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeVoucherNotificationFragmentFactory implements Factory<HomeVoucherNotificationFragment> {
    /**
     * Each field is a Provider, and its get runs once per fragment built. No provider is resolved
     * when this factory is constructed.
     */
    private final Provider<Navigator2> appComponentProvider;
    private final Provider<ViewModelProvider.Factory> navigatorProvider;
    private final Provider<VoucherEventsRouter> notificationTrackerProvider;
    private final Provider<SheetDismissHelper> preferencesProvider;
    private final Provider<LegacyVoucherNavigator> viewModelFactoryProvider;

    /**
     * The parameter order here sets the order that create() and newInstance() expect: the third
     * argument is LegacyVoucherNavigator, the fourth VoucherEventsRouter.
     */
    public HomeVoucherNotificationFragmentFactory(Provider<Navigator2> provider, Provider<ViewModelProvider.Factory> provider2, Provider<LegacyVoucherNavigator> provider3, Provider<VoucherEventsRouter> provider4, Provider<SheetDismissHelper> provider5) {
        this.appComponentProvider = provider;
        this.navigatorProvider = provider2;
        this.viewModelFactoryProvider = provider3;
        this.notificationTrackerProvider = provider4;
        this.preferencesProvider = provider5;
    }

    /**
     * Static entry point; it keeps no state beyond the five providers it forwards unchanged to the
     * constructor.
     */
    public static HomeVoucherNotificationFragmentFactory create(Provider<Navigator2> provider, Provider<ViewModelProvider.Factory> provider2, Provider<LegacyVoucherNavigator> provider3, Provider<VoucherEventsRouter> provider4, Provider<SheetDismissHelper> provider5) {
        return new HomeVoucherNotificationFragmentFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Usable without a factory when all five dependencies are already at hand; it creates a new
     * fragment on every call and adds no checks of its own.
     */
    public static HomeVoucherNotificationFragment newInstance(Navigator2 navigator, ViewModelProvider.Factory viewModelFactory, LegacyVoucherNavigator notificationTracker, VoucherEventsRouter voucherEventsRouter, SheetDismissHelper sheetDismissHelper) {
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
