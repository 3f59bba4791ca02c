package address.confirmation;

import address.AddressCallbacks;
import address.location.AddressLocationCoordinatesBusiness;
import address.provider.ProviderSource;
import address.search.AddressSearchBusiness;
import app.addressconfig.AddressConfigService;
import app.ui.StringResolver;
import app.debug.DebugConfig;

import z53.e_2;

/**
 * Builds an AddressSearchViewModel from seven providers; every get() resolves all of them and
 * creates a fresh view model.
 */
public final class PaymentFactory implements e_2<AddressSearchViewModel> {
    private final y63.a_2<AddressLocationCoordinatesBusiness> repositoryProvider;
    private final y63.a_2<AddressSearchBusiness> gatewayProvider;
    private final y63.a_2<AddressCallbacks> optionsProvider;
    private final y63.a_2<AddressConfigService> storeProvider;
    private final y63.a_2<DebugConfig> analyticsProvider;
    private final y63.a_2<ProviderSource> sessionProvider;
    private final y63.a_2<StringResolver> clientProvider;

    /**
     * The seven parameters must be passed in this exact order, which is also the view model
     * constructor's order: coordinates business, search business, callbacks, config service, debug
     * config, provider source, string resolver.
     */
    public PaymentFactory(y63.a_2<AddressLocationCoordinatesBusiness> repositoryProvider, y63.a_2<AddressSearchBusiness> gatewayProvider, y63.a_2<AddressCallbacks> optionsProvider, y63.a_2<AddressConfigService> storeProvider, y63.a_2<DebugConfig> analyticsProvider,
            y63.a_2<ProviderSource> sessionProvider, y63.a_2<StringResolver> clientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gatewayProvider = gatewayProvider;
        this.optionsProvider = optionsProvider;
        this.storeProvider = storeProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
    }

    public static PaymentFactory create(y63.a_2<AddressLocationCoordinatesBusiness> repositoryProvider, y63.a_2<AddressSearchBusiness> gatewayProvider, y63.a_2<AddressCallbacks> optionsProvider, y63.a_2<AddressConfigService> storeProvider,
            y63.a_2<DebugConfig> analyticsProvider, y63.a_2<ProviderSource> sessionProvider, y63.a_2<StringResolver> clientProvider) {
        return new PaymentFactory(repositoryProvider, gatewayProvider, optionsProvider, storeProvider, analyticsProvider, sessionProvider, clientProvider);
    }

    /**
     * Static entry that skips providers; arguments go straight to the view model constructor in
     * the same order as the factory parameters.
     */
    public static AddressSearchViewModel newInstance(AddressLocationCoordinatesBusiness addressLocationCoordinatesBusiness, AddressSearchBusiness addressSearchBusiness, AddressCallbacks addressCallbacks, AddressConfigService addressConfigService, DebugConfig debugConfig, ProviderSource providerSource, StringResolver stringResolver) {
        return new AddressSearchViewModel(addressLocationCoordinatesBusiness, addressSearchBusiness, addressCallbacks, addressConfigService, debugConfig, providerSource, stringResolver);
    }

    @Override
    public AddressSearchViewModel get() {
        // All seven providers are called on each get(), even if the view model later ignores some;
        // a failing provider makes the whole construction fail.
        return newInstance(this.repositoryProvider.get(), this.gatewayProvider.get(), this.optionsProvider.get(), this.storeProvider.get(), this.analyticsProvider.get(), this.sessionProvider.get(), this.clientProvider.get());
    }
}
