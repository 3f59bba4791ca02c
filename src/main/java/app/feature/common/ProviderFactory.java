package app.feature.common;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new DonationExtraValueMapper per get() around a provided DonationValueMapper.
 */
public final class ProviderFactory implements e_2<DonationExtraValueMapper> {
    private final a_2<DonationValueMapper> provider;

    public ProviderFactory(final a_2<DonationValueMapper> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(final a_2<DonationValueMapper> provider) {
        return new ProviderFactory(provider);
    }

    public static DonationExtraValueMapper newInstance(final DonationValueMapper donationValueMapper) {
        return new DonationExtraValueMapper(donationValueMapper);
    }

    @Override
    public DonationExtraValueMapper get() {
        // The value mapper is fetched anew on every call.
        return newInstance(provider.get());
    }
}
