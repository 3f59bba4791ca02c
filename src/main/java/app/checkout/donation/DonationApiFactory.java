/*
 * Assembles DonationServiceDataSource objects for Dagger from a DonationApi and a
 * DonationConfigurationMapper, each pulled from its own provider when get() runs.
 */
package app.checkout.donation;

import br.com.miretec.checkout.data.api.DonationApi;

import app.checkout.mapper2.DonationConfigurationMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DonationApiFactory implements Factory<DonationServiceDataSource> {
    private final Provider<DonationApi> apiProvider;
    /**
     * Supplies the DonationConfigurationMapper, which is passed as the second argument to
     * newInstance.
     */
    private final Provider<DonationConfigurationMapper> repositoryProvider;

    public DonationApiFactory(
            Provider<DonationApi> apiProvider,
            Provider<DonationConfigurationMapper> repositoryProvider
    ) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DonationApiFactory create(
            Provider<DonationApi> apiProvider,
            Provider<DonationConfigurationMapper> repositoryProvider
    ) {
        return new DonationApiFactory(apiProvider, repositoryProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the data source without providers.
     * The argument order follows the DonationServiceDataSource constructor.
     */
    public static DonationServiceDataSource newInstance(
            DonationApi donationApi,
            DonationConfigurationMapper mapper
    ) {
        return new DonationServiceDataSource(donationApi, mapper);
    }

    @Override
    public DonationServiceDataSource get() {
        // Both providers are read afresh on each call, the API first and then the mapper.
        return newInstance(apiProvider.get(), repositoryProvider.get());
    }
}
