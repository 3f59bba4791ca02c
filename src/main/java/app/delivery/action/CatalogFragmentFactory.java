/*
 * Wires an IxreToFragment for Dagger from thirteen providers stored at construction. get()
 * resolves the first ten providers and passes their values by position to newInstance, which runs
 * the fragment constructor. The three remaining values are then written into the new object
 * through CatalogFragmentInjector. Provider names do not match the types they supply, so when
 * adding or reordering a dependency, match each provider to its parameter by type. Keep the
 * constructor, create, get and newInstance argument lists in the same order.
 */
package app.delivery.action;

import androidx.lifecycle.ViewModelProvider;

import app.campaign.navigation.CampaignNavigator;

import app.catalog.context.CardStackConfig;

import app.deliverymethods.navigation.DeliveryMethodsFragmentNavigation;

import app.delivery4.DeliveryMethodsResultHandler;

import app.feature.er2.PixPendingDialogLauncher;

import app.groceries.navigation.GroceriesSearchNavigator;

import shoppinglist.navigation2.GroceriesNavigator;

import app.payment.navigation.PaymentNavigator;

import app.wiring2.BagBinder;

import br.com.miretec.ixreto.presentation.IxreToFragment;

import dagger.internal.Factory;

import merchant.profile3.ProfileNavigator;

import navigation.Navigator2;

import javax.inject.Provider;

import ui.appbar.AppBarFactory;

/**
 * Builds a new IxreToFragment on each get(). Ten dependencies go through the
 * constructor, and three are set afterwards through fields.
 */
public final class CatalogFragmentFactory implements Factory<IxreToFragment> {
    /**
     * Supplies the Navigator2 given as the fragment constructor's first argument.
     */
    private final Provider<Navigator2> presenterProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Despite its name, supplies the DeliveryMethodsFragmentNavigation used as the third
     * constructor argument.
     */
    private final Provider<DeliveryMethodsFragmentNavigation> contextProvider;

    private final Provider<CardStackConfig> trackerProvider;

    private final Provider<AppBarFactory> routerProvider;

    /**
     * Supplies a CampaignNavigator, the sixth constructor argument.
     */
    private final Provider<CampaignNavigator> imageLoaderProvider;

    private final Provider<BagBinder> flagsProvider;

    private final Provider<DeliveryMethodsResultHandler> sectionsProvider;

    private final Provider<GroceriesNavigator> cartProvider;

    private final Provider<PixPendingDialogLauncher> deepLinkProvider;

    /**
     * Its GroceriesSearchNavigator is not passed to the constructor; it is set later through
     * injectSession.
     */
    private final Provider<GroceriesSearchNavigator> menuProvider;

    /**
     * Its ProfileNavigator is set after construction through injectNavigator.
     */
    private final Provider<ProfileNavigator> sessionCheckProvider;

    /**
     * Its PaymentNavigator is set after construction through injectTracker.
     */
    private final Provider<PaymentNavigator> searchProvider;

    /**
     * Only stores the providers; no dependency is resolved until get() runs.
     */
    public CatalogFragmentFactory(Provider<Navigator2> presenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeliveryMethodsFragmentNavigation> contextProvider, Provider<CardStackConfig> trackerProvider, Provider<AppBarFactory> routerProvider, Provider<CampaignNavigator> imageLoaderProvider, Provider<BagBinder> flagsProvider, Provider<DeliveryMethodsResultHandler> sectionsProvider, Provider<GroceriesNavigator> cartProvider, Provider<PixPendingDialogLauncher> deepLinkProvider, Provider<GroceriesSearchNavigator> menuProvider, Provider<ProfileNavigator> sessionCheckProvider, Provider<PaymentNavigator> searchProvider) {
        this.presenterProvider = presenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.contextProvider = contextProvider;
        this.trackerProvider = trackerProvider;
        this.routerProvider = routerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.flagsProvider = flagsProvider;
        this.sectionsProvider = sectionsProvider;
        this.cartProvider = cartProvider;
        this.deepLinkProvider = deepLinkProvider;
        this.menuProvider = menuProvider;
        this.sessionCheckProvider = sessionCheckProvider;
        this.searchProvider = searchProvider;
    }

    @Override
    public IxreToFragment get() {
        // Each get() calls every provider once; whether the values are new or shared depends on
        // how each provider is bound.
        IxreToFragment instance = newInstance(presenterProvider.get(), viewModelFactoryProvider.get(), contextProvider.get(), trackerProvider.get(), routerProvider.get(), imageLoaderProvider.get(), flagsProvider.get(), sectionsProvider.get(), cartProvider.get(), deepLinkProvider.get());
        // The setters need an existing instance, so these three calls must come after
        // construction.
        CatalogFragmentInjector.injectSession(instance, menuProvider.get());
        CatalogFragmentInjector.injectNavigator(instance, sessionCheckProvider.get());
        CatalogFragmentInjector.injectTracker(instance, searchProvider.get());
        return instance;
    }

    public static CatalogFragmentFactory create(Provider<Navigator2> presenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeliveryMethodsFragmentNavigation> contextProvider, Provider<CardStackConfig> trackerProvider, Provider<AppBarFactory> routerProvider, Provider<CampaignNavigator> imageLoaderProvider, Provider<BagBinder> flagsProvider, Provider<DeliveryMethodsResultHandler> sectionsProvider, Provider<GroceriesNavigator> cartProvider, Provider<PixPendingDialogLauncher> deepLinkProvider, Provider<GroceriesSearchNavigator> menuProvider, Provider<ProfileNavigator> sessionCheckProvider, Provider<PaymentNavigator> searchProvider) {
        return new CatalogFragmentFactory(presenterProvider, viewModelFactoryProvider, contextProvider, trackerProvider, routerProvider, imageLoaderProvider, flagsProvider, sectionsProvider, cartProvider, deepLinkProvider, menuProvider, sessionCheckProvider, searchProvider);
    }

    /**
     * Builds the fragment from already resolved values, without the three injected navigators;
     * get() adds those afterwards, and a direct caller must call the CatalogFragmentInjector
     * methods itself to get the same result.
     */
    public static IxreToFragment newInstance(Navigator2 presenter, ViewModelProvider.Factory viewModelFactory, DeliveryMethodsFragmentNavigation context, CardStackConfig tracker, AppBarFactory router, CampaignNavigator imageLoader, BagBinder flags, DeliveryMethodsResultHandler sections, GroceriesNavigator cart, PixPendingDialogLauncher deepLink) {
        return new IxreToFragment(presenter, viewModelFactory, context, tracker, router, imageLoader, flags, sections, cart, deepLink);
    }
}
