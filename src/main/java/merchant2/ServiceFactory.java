package merchant2;

import app.address.repository.AddressRepository2;
import app.restaurant.mapper.MerchantLookup;
import app.tracking.di.GetCurrentMerchantUseCase;

/**
 * Builds a new MerchantService from lookup, address and current-merchant sources. No instance is
 * kept, so each get() returns a separate service.
 */
public final class ServiceFactory implements z53.e_2<MerchantService> {
    private final y63.a_2<MerchantLookup> merchantLookup;

    private final y63.a_2<AddressRepository2> addressRepository;

    private final y63.a_2<GetCurrentMerchantUseCase> getCurrentMerchantUseCase;

    public ServiceFactory(y63.a_2<MerchantLookup> merchantLookup,
            y63.a_2<AddressRepository2> addressRepository,
            y63.a_2<GetCurrentMerchantUseCase> getCurrentMerchantUseCase) {
        this.merchantLookup = merchantLookup;
        this.addressRepository = addressRepository;
        this.getCurrentMerchantUseCase = getCurrentMerchantUseCase;
    }

    public static ServiceFactory newInstance(y63.a_2<MerchantLookup> merchantLookup,
            y63.a_2<AddressRepository2> addressRepository,
            y63.a_2<GetCurrentMerchantUseCase> getCurrentMerchantUseCase) {
        return new ServiceFactory(merchantLookup, addressRepository, getCurrentMerchantUseCase);
    }

    /**
     * Parameter order mirrors the MerchantService constructor. It lets callers build the service
     * directly from already-resolved dependencies.
     */
    public static MerchantService provideInstance(MerchantLookup merchantLookup,
            AddressRepository2 addressRepository,
            GetCurrentMerchantUseCase getCurrentMerchantUseCase) {
        return new MerchantService(merchantLookup, addressRepository, getCurrentMerchantUseCase);
    }

    @Override
    public MerchantService get() {
        // Sources are resolved left to right per call. An exception from any of them propagates,
        // and no service is built.
        return provideInstance(merchantLookup.get(), addressRepository.get(), getCurrentMerchantUseCase.get());
    }
}
