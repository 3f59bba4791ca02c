/*
 * Builds AddressListViewModel instances for Dagger from eight injected providers, one per
 * constructor argument. The constructor only stores the providers. Each get() call pulls one value
 * from every provider and passes them, in the fixed constructor order, to newInstance, which calls
 * the view model constructor directly. Because newInstance uses new, every get() yields a distinct
 * view model; whether the dependencies themselves are shared depends on the providers passed in.
 */
package address.list.viewmodel;

import address.AddressCallbacks;

import address.location.AddressListBusiness;
import address.location.AddressLocationCoordinatesBusiness;

import merchant2.AddressListInteractor;

import checkout.items.RefreshCheckoutAction;

import app.addressconfig.AddressConfigService;

import address.provider.ProviderSource;

import location.LocationProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScreenFactory implements Factory<AddressListViewModel> {
    /**
     * The field names do not follow the dependency types: primaryProvider supplies the
     * AddressListBusiness, and the other seven fields follow the constructor's argument order.
     */
    private final Provider<AddressListBusiness> primaryProvider;

    private final Provider<AddressLocationCoordinatesBusiness> secondaryProvider;

    private final Provider<AddressCallbacks> tertiaryProvider;

    private final Provider<LocationProvider> repositoryProvider;

    private final Provider<AddressListInteractor> cacheProvider;

    private final Provider<RefreshCheckoutAction> analyticsProvider;

    private final Provider<AddressConfigService> configProvider;

    private final Provider<ProviderSource> sessionProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get() runs;
     * argument position decides which field each provider fills.
     */
    public ScreenFactory(Provider<AddressListBusiness> provider, Provider<AddressLocationCoordinatesBusiness> provider2, Provider<AddressCallbacks> provider3, Provider<LocationProvider> provider4, Provider<AddressListInteractor> provider5, Provider<RefreshCheckoutAction> provider6, Provider<AddressConfigService> provider7, Provider<ProviderSource> provider8) {
        this.primaryProvider = provider;
        this.secondaryProvider = provider2;
        this.tertiaryProvider = provider3;
        this.repositoryProvider = provider4;
        this.cacheProvider = provider5;
        this.analyticsProvider = provider6;
        this.configProvider = provider7;
        this.sessionProvider = provider8;
    }

    public static ScreenFactory create(Provider<AddressListBusiness> provider, Provider<AddressLocationCoordinatesBusiness> provider2, Provider<AddressCallbacks> provider3, Provider<LocationProvider> provider4, Provider<AddressListInteractor> provider5, Provider<RefreshCheckoutAction> provider6, Provider<AddressConfigService> provider7, Provider<ProviderSource> provider8) {
        return new ScreenFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Lets callers that already hold the eight dependencies build a view model without providers;
     * the argument order must match the AddressListViewModel constructor.
     */
    public static AddressListViewModel newInstance(AddressListBusiness addressListBusiness, AddressLocationCoordinatesBusiness addressLocationCoordinatesBusiness, AddressCallbacks addressCallbacks, LocationProvider locationProvider, AddressListInteractor addressListInteractor, RefreshCheckoutAction refreshCheckoutAction, AddressConfigService addressConfigService, ProviderSource providerSource) {
        return new AddressListViewModel(addressListBusiness, addressLocationCoordinatesBusiness, addressCallbacks, locationProvider, addressListInteractor, refreshCheckoutAction, addressConfigService, providerSource);
    }

    /**
     * Each call resolves all eight providers again, from primaryProvider through sessionProvider,
     * and returns a new view model.
     */
    @Override
    public AddressListViewModel get() {
        return newInstance(this.primaryProvider.get(), this.secondaryProvider.get(), this.tertiaryProvider.get(), this.repositoryProvider.get(), this.cacheProvider.get(), this.analyticsProvider.get(), this.configProvider.get(), this.sessionProvider.get());
    }
}
