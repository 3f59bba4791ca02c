/*
 * Builds a FasterFlagsRepository for Dagger from a FasterRemoteConfigService held behind a
 * provider. create wraps the provider once, and every get call resolves the service and hands it
 * to newInstance.
 */
package app.address3;

import app.faster.FasterRemoteConfigService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressFactory implements Factory<FasterFlagsRepository> {
    private final Provider<FasterRemoteConfigService> addressProvider;

    public AddressFactory(Provider<FasterRemoteConfigService> provider) {
        this.addressProvider = provider;
    }

    public static AddressFactory create(Provider<FasterRemoteConfigService> provider) {
        return new AddressFactory(provider);
    }

    public static FasterFlagsRepository newInstance(FasterRemoteConfigService fasterRemoteConfigService) {
        return new FasterFlagsRepository(fasterRemoteConfigService);
    }

    @Override // javax.inject.Provider
    public FasterFlagsRepository get() {
        // The service is fetched from the provider at each call rather than cached in this
        // factory, so each call yields a separate repository.
        return newInstance(this.addressProvider.get());
    }
}
