/*
 * Creates DonationCampaignMapper objects from an image mapper and an info mapper. Each get() reads
 * both providers and passes the results to newInstance, which calls the constructor, so a new
 * campaign mapper comes back every time. Objects of the two input types are built in this package
 * by ImageMapperSingletonFactory and InfoMapperProviderPairFactory.
 */
package app.feature.common;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProviderPairFactory implements Factory<DonationCampaignMapper> {
    private final Provider<DonationImageMapper> firstProvider;

    private final Provider<DonationInfoMapper> secondProvider;

    public ProviderPairFactory(
            final Provider<DonationImageMapper> firstProvider,
            final Provider<DonationInfoMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ProviderPairFactory create(
            final Provider<DonationImageMapper> firstProvider,
            final Provider<DonationInfoMapper> secondProvider) {
        return new ProviderPairFactory(firstProvider, secondProvider);
    }

    public static DonationCampaignMapper newInstance(
            final DonationImageMapper donationImageMapper,
            final DonationInfoMapper donationInfoMapper) {
        return new DonationCampaignMapper(donationImageMapper, donationInfoMapper);
    }

    @Override
    public DonationCampaignMapper get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
