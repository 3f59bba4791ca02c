package app.checkout.donation;

import br.com.miretec.checkout.data.api.DonationApi;

import app.checkout.mapper2.DonationConfigurationMapper;

import y63.a_2;

import z53.e_2;

public final class DonationApiFactory implements e_2<DonationServiceDataSource> {
    private final a_2<DonationApi> apiProvider;
    /**
     * This provider supplies the DonationConfigurationMapper that becomes newInstance's mapper
     * argument.
     */
    private final a_2<DonationConfigurationMapper> repositoryProvider;

    public DonationApiFactory(
            a_2<DonationApi> apiProvider,
            a_2<DonationConfigurationMapper> repositoryProvider
    ) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DonationApiFactory create(
            a_2<DonationApi> apiProvider,
            a_2<DonationConfigurationMapper> repositoryProvider
    ) {
        return new DonationApiFactory(apiProvider, repositoryProvider);
    }

    public static DonationServiceDataSource newInstance(
            DonationApi donationApi,
            DonationConfigurationMapper mapper
    ) {
        return new DonationServiceDataSource(donationApi, mapper);
    }

    /**
     * Each call pairs the API and the mapper from their providers in a new
     * DonationServiceDataSource.
     */
    @Override
    public DonationServiceDataSource get() {
        return newInstance(apiProvider.get(), repositoryProvider.get());
    }
}
