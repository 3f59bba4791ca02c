/*
 * Supplies AddressConfirmationViewModel instances through Dagger's Factory interface. The
 * constructor stores three javax.inject providers. Each get call draws a DistanceCalculator, an
 * AddressCallbacks and an AddressConfigService from them and hands them to the static newInstance,
 * which calls the view model's constructor.
 */
package address.confirmation;

import address.AddressCallbacks;
import app.addressconfig.AddressConfigService;
import location.DistanceCalculator;

import dagger.internal.Factory;

public final class CheckoutFactory implements Factory<AddressConfirmationViewModel> {
    private final javax.inject.Provider<AddressCallbacks> optionsProvider;
    private final javax.inject.Provider<AddressConfigService> storeProvider;
    private final javax.inject.Provider<DistanceCalculator> viewProvider;

    /**
     * Parameters arrive in newInstance order, DistanceCalculator first, which differs from the
     * order the fields are declared in.
     */
    public CheckoutFactory(javax.inject.Provider<DistanceCalculator> viewProvider, javax.inject.Provider<AddressCallbacks> optionsProvider, javax.inject.Provider<AddressConfigService> storeProvider) {
        this.viewProvider = viewProvider;
        this.optionsProvider = optionsProvider;
        this.storeProvider = storeProvider;
    }

    public static CheckoutFactory create(javax.inject.Provider<DistanceCalculator> viewProvider, javax.inject.Provider<AddressCallbacks> optionsProvider, javax.inject.Provider<AddressConfigService> storeProvider) {
        return new CheckoutFactory(viewProvider, optionsProvider, storeProvider);
    }

    public static AddressConfirmationViewModel newInstance(DistanceCalculator distanceCalculator, AddressCallbacks addressCallbacks, AddressConfigService addressConfigService) {
        return new AddressConfirmationViewModel(distanceCalculator, addressCallbacks, addressConfigService);
    }

    @Override
    public AddressConfirmationViewModel get() {
        // The providers are queried on every call, so each call builds a new view model.
        return newInstance(this.viewProvider.get(), this.optionsProvider.get(), this.storeProvider.get());
    }
}
