/*
 * Supplies AddressMapViewModel instances through Dagger's Factory interface. The constructor
 * stores three javax.inject providers, and each get call pulls an
 * AddressLocationCoordinatesBusiness, an AddressCallbacks and an AddressConfigService from them.
 * It passes them, in that order, to the static newInstance. Callers can also use create to build
 * the factory, or newInstance to build a view model from objects they already hold.
 */
package address.confirmation;

import address.AddressCallbacks;
import address.location.AddressLocationCoordinatesBusiness;
import app.addressconfig.AddressConfigService;

import dagger.internal.Factory;

public final class OrderFactory implements Factory<AddressMapViewModel> {
    private final javax.inject.Provider<AddressLocationCoordinatesBusiness> cacheProvider;
    private final javax.inject.Provider<AddressCallbacks> clockProvider;
    private final javax.inject.Provider<AddressConfigService> storeProvider;

    public OrderFactory(javax.inject.Provider<AddressLocationCoordinatesBusiness> cacheProvider, javax.inject.Provider<AddressCallbacks> clockProvider, javax.inject.Provider<AddressConfigService> storeProvider) {
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
    }

    public static OrderFactory create(javax.inject.Provider<AddressLocationCoordinatesBusiness> cacheProvider, javax.inject.Provider<AddressCallbacks> clockProvider, javax.inject.Provider<AddressConfigService> storeProvider) {
        return new OrderFactory(cacheProvider, clockProvider, storeProvider);
    }

    public static AddressMapViewModel newInstance(AddressLocationCoordinatesBusiness addressLocationCoordinatesBusiness, AddressCallbacks addressCallbacks, AddressConfigService addressConfigService) {
        return new AddressMapViewModel(addressLocationCoordinatesBusiness, addressCallbacks, addressConfigService);
    }

    @Override
    public AddressMapViewModel get() {
        // Each call builds a fresh view model; whether the dependencies are shared is decided only
        // by how the providers are scoped.
        return newInstance(this.cacheProvider.get(), this.clockProvider.get(), this.storeProvider.get());
    }
}
