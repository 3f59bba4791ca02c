package app.feature.common;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new DonationCampaignMapper per get(), combining an image mapper and an info mapper.
 */
public final class ProviderPairFactory implements e_2<DonationCampaignMapper> {
    private final a_2<DonationImageMapper> firstProvider;

    private final a_2<DonationInfoMapper> secondProvider;

    public ProviderPairFactory(
            final a_2<DonationImageMapper> firstProvider,
            final a_2<DonationInfoMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ProviderPairFactory create(
            final a_2<DonationImageMapper> firstProvider,
            final a_2<DonationInfoMapper> secondProvider) {
        return new ProviderPairFactory(firstProvider, secondProvider);
    }

    /**
     * The argument order matches the DonationCampaignMapper constructor: image first, info second.
     */
    public static DonationCampaignMapper newInstance(
            final DonationImageMapper donationImageMapper,
            final DonationInfoMapper donationInfoMapper) {
        return new DonationCampaignMapper(donationImageMapper, donationInfoMapper);
    }

    @Override
    public DonationCampaignMapper get() {
        // Each call asks both providers again, so sharing depends on them.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
