/*
 * Supplies AddressSearchViewModel instances through Dagger's Factory interface. The constructor
 * stores seven javax.inject providers, and each get call pulls one value from every provider. It
 * passes them to the static newInstance, which forwards them unchanged to the view model's
 * constructor. Create, the constructor, newInstance and get all list the dependencies in the same
 * sequence that constructor fixes. The seven types are all distinct, so a mismatch in order shows
 * up as a compile error rather than as swapped values.
 */
package address.confirmation;

import address.AddressCallbacks;
import address.location.AddressLocationCoordinatesBusiness;
import address.provider.ProviderSource;
import address.search.AddressSearchBusiness;
import app.addressconfig.AddressConfigService;
import app.ui.StringResolver;
import app.debug.DebugConfig;

import dagger.internal.Factory;

public final class PaymentFactory implements Factory<AddressSearchViewModel> {
    /**
     * Field names do not match the types they provide (repositoryProvider supplies
     * AddressLocationCoordinatesBusiness, gatewayProvider supplies AddressSearchBusiness), so go
     * by the declared types when wiring.
     */
    private final javax.inject.Provider<AddressLocationCoordinatesBusiness> repositoryProvider;
    private final javax.inject.Provider<AddressSearchBusiness> gatewayProvider;
    private final javax.inject.Provider<AddressCallbacks> optionsProvider;
    private final javax.inject.Provider<AddressConfigService> storeProvider;
    private final javax.inject.Provider<DebugConfig> analyticsProvider;
    private final javax.inject.Provider<ProviderSource> sessionProvider;
    private final javax.inject.Provider<StringResolver> clientProvider;

    public PaymentFactory(javax.inject.Provider<AddressLocationCoordinatesBusiness> repositoryProvider, javax.inject.Provider<AddressSearchBusiness> gatewayProvider, javax.inject.Provider<AddressCallbacks> optionsProvider, javax.inject.Provider<AddressConfigService> storeProvider, javax.inject.Provider<DebugConfig> analyticsProvider,
            javax.inject.Provider<ProviderSource> sessionProvider, javax.inject.Provider<StringResolver> clientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gatewayProvider = gatewayProvider;
        this.optionsProvider = optionsProvider;
        this.storeProvider = storeProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
    }

    public static PaymentFactory create(javax.inject.Provider<AddressLocationCoordinatesBusiness> repositoryProvider, javax.inject.Provider<AddressSearchBusiness> gatewayProvider, javax.inject.Provider<AddressCallbacks> optionsProvider, javax.inject.Provider<AddressConfigService> storeProvider,
            javax.inject.Provider<DebugConfig> analyticsProvider, javax.inject.Provider<ProviderSource> sessionProvider, javax.inject.Provider<StringResolver> clientProvider) {
        return new PaymentFactory(repositoryProvider, gatewayProvider, optionsProvider, storeProvider, analyticsProvider, sessionProvider, clientProvider);
    }

    /**
     * Needs no factory instance, so code that already holds the seven dependencies can build the
     * view model directly.
     */
    public static AddressSearchViewModel newInstance(AddressLocationCoordinatesBusiness addressLocationCoordinatesBusiness, AddressSearchBusiness addressSearchBusiness, AddressCallbacks addressCallbacks, AddressConfigService addressConfigService, DebugConfig debugConfig, ProviderSource providerSource, StringResolver stringResolver) {
        return new AddressSearchViewModel(addressLocationCoordinatesBusiness, addressSearchBusiness, addressCallbacks, addressConfigService, debugConfig, providerSource, stringResolver);
    }

    @Override
    public AddressSearchViewModel get() {
        // Calls the providers in constructor order, so any side effects of their get methods
        // happen in that order too, and a new view model is built each time.
        return newInstance(this.repositoryProvider.get(), this.gatewayProvider.get(), this.optionsProvider.get(), this.storeProvider.get(), this.analyticsProvider.get(), this.sessionProvider.get(), this.clientProvider.get());
    }
}
