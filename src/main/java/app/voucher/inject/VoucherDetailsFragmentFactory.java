/*
 * Builds VoucherDetailsFragment instances for Dagger. The constructor stores five providers, and
 * get resolves them in field order: appComponentProvider, navigatorProvider,
 * viewModelFactoryProvider, preferencesProvider, voucherAdapterProvider. get hands the results to
 * newInstance, which calls the fragment constructor in the same positional order. Nothing is
 * cached, so each get yields a new fragment and queries every provider again.
 */
package app.voucher.inject;

import androidx.lifecycle.ViewModelProvider;

import app.navigation6.DiscoveryPageNavigator;

import br.com.miretec.voucher.view.VoucherDetailsFragment;

import legacyvoucher.LegacyVoucherNavigator;

import navigation.Navigator2;

import payment.navigation.RestaurantNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VoucherDetailsFragmentFactory implements Factory<VoucherDetailsFragment> {
    /**
     * These are only read in get, so no dependency is resolved until a fragment is requested.
     */
    private final Provider<Navigator2> appComponentProvider;
    private final Provider<ViewModelProvider.Factory> navigatorProvider;
    private final Provider<DiscoveryPageNavigator> preferencesProvider;
    private final Provider<LegacyVoucherNavigator> viewModelFactoryProvider;
    private final Provider<RestaurantNavigator> voucherAdapterProvider;

    /**
     * The order is Navigator2, ViewModelProvider.Factory, LegacyVoucherNavigator, DiscoveryPageNavigator,
     * RestaurantNavigator, and it must match newInstance().
     */
    public VoucherDetailsFragmentFactory(Provider<Navigator2> provider, Provider<ViewModelProvider.Factory> provider2, Provider<LegacyVoucherNavigator> provider3, Provider<DiscoveryPageNavigator> provider4, Provider<RestaurantNavigator> provider5) {
        this.appComponentProvider = provider;
        this.navigatorProvider = provider2;
        this.viewModelFactoryProvider = provider3;
        this.preferencesProvider = provider4;
        this.voucherAdapterProvider = provider5;
    }

    public static VoucherDetailsFragmentFactory create(Provider<Navigator2> provider, Provider<ViewModelProvider.Factory> provider2, Provider<LegacyVoucherNavigator> provider3, Provider<DiscoveryPageNavigator> provider4, Provider<RestaurantNavigator> provider5) {
        return new VoucherDetailsFragmentFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * A null argument is passed straight to the fragment constructor; no check happens here.
     */
    public static VoucherDetailsFragment newInstance(Navigator2 navigator, ViewModelProvider.Factory viewModelFactory, LegacyVoucherNavigator voucherNavigator, DiscoveryPageNavigator discoveryPageNavigator, RestaurantNavigator restaurantNavigator) {
        return new VoucherDetailsFragment(navigator, viewModelFactory, voucherNavigator, discoveryPageNavigator, restaurantNavigator);
    }

    /**
     * Java evaluates the arguments left to right, so if one provider throws, the providers after
     * it are never queried and no fragment is built.
     */
    @Override
    public VoucherDetailsFragment get() {
        return newInstance(this.appComponentProvider.get(), this.navigatorProvider.get(), this.viewModelFactoryProvider.get(), this.preferencesProvider.get(), this.voucherAdapterProvider.get());
    }
}
