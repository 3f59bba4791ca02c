package address.confirmation;

import address.AddressCallbacks;
import address.location.AddressLocationCoordinatesBusiness;
import app.addressconfig.AddressConfigService;

import z53.e_2;

/**
 * Builds an AddressMapViewModel; each get() resolves all three providers again and returns a new
 * view model.
 */
public final class OrderFactory implements e_2<AddressMapViewModel> {
    private final y63.a_2<AddressLocationCoordinatesBusiness> cacheProvider;
    private final y63.a_2<AddressCallbacks> clockProvider;
    private final y63.a_2<AddressConfigService> storeProvider;

    /**
     * Parameter order here fixes the order passed to the view model: coordinates business,
     * callbacks, config service. Swapping providers of the same generic type is not possible since
     * all three types differ.
     */
    public OrderFactory(y63.a_2<AddressLocationCoordinatesBusiness> cacheProvider, y63.a_2<AddressCallbacks> clockProvider, y63.a_2<AddressConfigService> storeProvider) {
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
    }

    public static OrderFactory create(y63.a_2<AddressLocationCoordinatesBusiness> cacheProvider, y63.a_2<AddressCallbacks> clockProvider, y63.a_2<AddressConfigService> storeProvider) {
        return new OrderFactory(cacheProvider, clockProvider, storeProvider);
    }

    public static AddressMapViewModel newInstance(AddressLocationCoordinatesBusiness addressLocationCoordinatesBusiness, AddressCallbacks addressCallbacks, AddressConfigService addressConfigService) {
        return new AddressMapViewModel(addressLocationCoordinatesBusiness, addressCallbacks, addressConfigService);
    }

    @Override
    public AddressMapViewModel get() {
        // Providers are read in declaration order, so any side effects of their get() run in that
        // order.
        return newInstance(this.cacheProvider.get(), this.clockProvider.get(), this.storeProvider.get());
    }
}
