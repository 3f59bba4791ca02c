/*
 * Creates a DonationInfoMapper from a DonationValueMapper and a DonationExtraValueMapper. get()
 * reads both stored providers and passes the values to newInstance, so each call returns a new
 * info mapper. In this package, ValueMapperSingletonFactory and ProviderFactory build objects of
 * the two argument types, in that order.
 */
package app.feature.common;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InfoMapperProviderPairFactory implements Factory<DonationInfoMapper> {
    private final Provider<DonationValueMapper> firstProvider;

    private final Provider<DonationExtraValueMapper> secondProvider;

    public InfoMapperProviderPairFactory(
            final Provider<DonationValueMapper> firstProvider,
            final Provider<DonationExtraValueMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static InfoMapperProviderPairFactory create(
            final Provider<DonationValueMapper> firstProvider,
            final Provider<DonationExtraValueMapper> secondProvider) {
        return new InfoMapperProviderPairFactory(firstProvider, secondProvider);
    }

    public static DonationInfoMapper newInstance(
            final DonationValueMapper donationValueMapper,
            final DonationExtraValueMapper donationExtraValueMapper) {
        return new DonationInfoMapper(donationValueMapper, donationExtraValueMapper);
    }

    @Override
    public DonationInfoMapper get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
