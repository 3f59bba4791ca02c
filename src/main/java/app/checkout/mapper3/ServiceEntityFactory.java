/*
 * Builds MerchantDataMapper instances for Dagger, each taking a MerchantAddressMapper. get() pulls
 * a MerchantAddressMapper from the stored provider on every call and passes it to newInstance().
 * ServiceFactory, which makes a new address mapper per call, has the matching type for that
 * provider.
 */
package app.checkout.mapper3;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceEntityFactory implements Factory<MerchantDataMapper> {

    private final Provider<MerchantAddressMapper> serviceProvider;

    public ServiceEntityFactory(Provider<MerchantAddressMapper> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ServiceEntityFactory create(Provider<MerchantAddressMapper> serviceProvider) {
        return new ServiceEntityFactory(serviceProvider);
    }

    public static MerchantDataMapper newInstance(MerchantAddressMapper service) {
        return new MerchantDataMapper(service);
    }

    @Override
    public MerchantDataMapper get() {
        return newInstance(serviceProvider.get());
    }
}
