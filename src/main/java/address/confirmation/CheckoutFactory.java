package address.confirmation;

import address.AddressCallbacks;
import app.addressconfig.AddressConfigService;
import location.DistanceCalculator;

import z53.e_2;

/**
 * Builds an AddressConfirmationViewModel from three providers, resolved anew on each get().
 */
public final class CheckoutFactory implements e_2<AddressConfirmationViewModel> {
    private final y63.a_2<AddressCallbacks> optionsProvider;
    private final y63.a_2<AddressConfigService> storeProvider;
    private final y63.a_2<DistanceCalculator> viewProvider;

    /**
     * The constructor takes the distance provider first, which is not the order the fields are
     * declared in; callers must pass arguments in this parameter order.
     */
    public CheckoutFactory(y63.a_2<DistanceCalculator> viewProvider, y63.a_2<AddressCallbacks> optionsProvider, y63.a_2<AddressConfigService> storeProvider) {
        this.viewProvider = viewProvider;
        this.optionsProvider = optionsProvider;
        this.storeProvider = storeProvider;
    }

    public static CheckoutFactory create(y63.a_2<DistanceCalculator> viewProvider, y63.a_2<AddressCallbacks> optionsProvider, y63.a_2<AddressConfigService> storeProvider) {
        return new CheckoutFactory(viewProvider, optionsProvider, storeProvider);
    }

    public static AddressConfirmationViewModel newInstance(DistanceCalculator distanceCalculator, AddressCallbacks addressCallbacks, AddressConfigService addressConfigService) {
        return new AddressConfirmationViewModel(distanceCalculator, addressCallbacks, addressConfigService);
    }

    @Override
    public AddressConfirmationViewModel get() {
        // Argument order follows the view model constructor: distance calculator, callbacks,
        // config service.
        return newInstance(this.viewProvider.get(), this.optionsProvider.get(), this.storeProvider.get());
    }
}
