package app.checkout.mapper3;

import factory.Factory;
import provider.Provider2;

/**
 * Builds a MerchantDataMapper around whatever MerchantAddressMapper the provider yields at call
 * time.
 */
public final class ServiceEntityFactory implements Factory<MerchantDataMapper> {

    private final Provider2<MerchantAddressMapper> serviceProvider;

    public ServiceEntityFactory(Provider2<MerchantAddressMapper> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ServiceEntityFactory create(Provider2<MerchantAddressMapper> serviceProvider) {
        return new ServiceEntityFactory(serviceProvider);
    }

    public static MerchantDataMapper newInstance(MerchantAddressMapper service) {
        return new MerchantDataMapper(service);
    }

    @Override
    public MerchantDataMapper get() {
        // Resolving the provider here rather than in the constructor keeps the dependency lookup
        // lazy and per call.
        return newInstance(serviceProvider.get());
    }
}
