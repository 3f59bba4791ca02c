package app.feature.common;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new DonationInfoMapper per get(); it needs both a value mapper and an extra-value
 * mapper.
 */
public final class InfoMapperProviderPairFactory implements e_2<DonationInfoMapper> {
    private final a_2<DonationValueMapper> firstProvider;

    private final a_2<DonationExtraValueMapper> secondProvider;

    public InfoMapperProviderPairFactory(
            final a_2<DonationValueMapper> firstProvider,
            final a_2<DonationExtraValueMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static InfoMapperProviderPairFactory create(
            final a_2<DonationValueMapper> firstProvider,
            final a_2<DonationExtraValueMapper> secondProvider) {
        return new InfoMapperProviderPairFactory(firstProvider, secondProvider);
    }

    /**
     * The parameter order must match the DonationInfoMapper constructor.
     */
    public static DonationInfoMapper newInstance(
            final DonationValueMapper donationValueMapper,
            final DonationExtraValueMapper donationExtraValueMapper) {
        return new DonationInfoMapper(donationValueMapper, donationExtraValueMapper);
    }

    @Override
    public DonationInfoMapper get() {
        // The two providers are called in order, value mapper before extra-value mapper.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
