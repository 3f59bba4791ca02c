/*
 * Produces RemoteMerchantFlags from a FasterRemoteConfigService and an EnvVarReader. get resolves
 * both providers and hands the values to newInstance, the one place in this file that calls the
 * constructor.
 */
package app.merchant.flags;

import app.faster.FasterRemoteConfigService;

import environmentvariables.EnvVarReader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileRepositoryFactory implements Factory<RemoteMerchantFlags> {
    private final Provider<FasterRemoteConfigService> repositoryProvider;

    private final Provider<EnvVarReader> storeProvider;

    public ProfileRepositoryFactory(Provider<FasterRemoteConfigService> provider2, Provider<EnvVarReader> provider22) {
        this.repositoryProvider = provider2;
        this.storeProvider = provider22;
    }

    public static ProfileRepositoryFactory create(Provider<FasterRemoteConfigService> provider2, Provider<EnvVarReader> provider22) {
        return new ProfileRepositoryFactory(provider2, provider22);
    }

    /**
     * The parameter names repository and store do not describe the types; position is what
     * matters, with the remote config service first and the environment reader second.
     */
    public static RemoteMerchantFlags newInstance(FasterRemoteConfigService repository, EnvVarReader store) {
        return new RemoteMerchantFlags(repository, store);
    }

    @Override
    public RemoteMerchantFlags get() {
        return newInstance(this.repositoryProvider.get(), this.storeProvider.get());
    }
}
