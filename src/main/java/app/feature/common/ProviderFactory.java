/*
 * Builds a DonationExtraValueMapper around a DonationValueMapper taken from the stored provider.
 * get() does this anew on each call, so nothing is cached here, and whether the inner value mapper
 * is shared depends on the provider.
 */
package app.feature.common;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<DonationExtraValueMapper> {
    private final Provider<DonationValueMapper> provider;

    public ProviderFactory(final Provider<DonationValueMapper> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(final Provider<DonationValueMapper> provider) {
        return new ProviderFactory(provider);
    }

    public static DonationExtraValueMapper newInstance(final DonationValueMapper donationValueMapper) {
        return new DonationExtraValueMapper(donationValueMapper);
    }

    @Override
    public DonationExtraValueMapper get() {
        return newInstance(provider.get());
    }
}
