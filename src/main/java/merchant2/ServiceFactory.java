/*
 * Supplies MerchantService instances from a merchant lookup, an address repository and a current
 * merchant use case. The three providers are stored untouched at construction. get() resolves them
 * in that order, and provideInstance passes the values to the MerchantService constructor, so
 * every call yields a new service.
 */
package merchant2;

import app.address.repository.AddressRepository2;
import app.restaurant.mapper.MerchantLookup;
import app.tracking.di.GetCurrentMerchantUseCase;

public final class ServiceFactory implements dagger.internal.Factory<MerchantService> {
    /**
     * MerchantLookup source, first constructor argument.
     */
    private final javax.inject.Provider<MerchantLookup> merchantLookup;

    /**
     * AddressRepository2 source, second argument.
     */
    private final javax.inject.Provider<AddressRepository2> addressRepository;

    /**
     * GetCurrentMerchantUseCase source, last argument.
     */
    private final javax.inject.Provider<GetCurrentMerchantUseCase> getCurrentMerchantUseCase;

    public ServiceFactory(javax.inject.Provider<MerchantLookup> merchantLookup,
            javax.inject.Provider<AddressRepository2> addressRepository,
            javax.inject.Provider<GetCurrentMerchantUseCase> getCurrentMerchantUseCase) {
        this.merchantLookup = merchantLookup;
        this.addressRepository = addressRepository;
        this.getCurrentMerchantUseCase = getCurrentMerchantUseCase;
    }

    public static ServiceFactory newInstance(javax.inject.Provider<MerchantLookup> merchantLookup,
            javax.inject.Provider<AddressRepository2> addressRepository,
            javax.inject.Provider<GetCurrentMerchantUseCase> getCurrentMerchantUseCase) {
        return new ServiceFactory(merchantLookup, addressRepository, getCurrentMerchantUseCase);
    }

    public static MerchantService provideInstance(MerchantLookup merchantLookup,
            AddressRepository2 addressRepository,
            GetCurrentMerchantUseCase getCurrentMerchantUseCase) {
        return new MerchantService(merchantLookup, addressRepository, getCurrentMerchantUseCase);
    }

    @Override
    public MerchantService get() {
        // If lookup or address resolution throws, the current merchant provider is never called.
        return provideInstance(merchantLookup.get(), addressRepository.get(), getCurrentMerchantUseCase.get());
    }
}
