/*
 * Dagger factory for UpdateBestAddress, which needs six collaborators: a session repository, a
 * tracer, an address configuration service, an address repository, a fetcher of addresses by
 * latitude and longitude, and a distance calculator. The constructor and create store one provider
 * per dependency. get resolves all six in that fixed order and passes them to newInstance, which
 * calls the UpdateBestAddress constructor. No instance is cached, so each get returns a new
 * object.
 */
package app.di.factories3;

import app.address.repository.AddressRepository;

import app.addressconfig.AddressConfigService;

import address.location2.AddressByLatLngFetcher;

import app.tracing.Tracer;

import location.DistanceCalculator;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<UpdateBestAddress> {
    private final Provider<SessionRepository2> firstProvider;

    private final Provider<Tracer> secondProvider;

    private final Provider<AddressConfigService> thirdProvider;

    private final Provider<AddressRepository> fourthProvider;

    private final Provider<AddressByLatLngFetcher> fifthProvider;

    private final Provider<DistanceCalculator> sixthProvider;

    /**
     * Fields are numbered by constructor position: first is the session repository, sixth the
     * distance calculator.
     */
    public ViewModelFactory(Provider<SessionRepository2> firstProvider,
            Provider<Tracer> secondProvider, Provider<AddressConfigService> thirdProvider,
            Provider<AddressRepository> fourthProvider,
            Provider<AddressByLatLngFetcher> fifthProvider,
            Provider<DistanceCalculator> sixthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public UpdateBestAddress get() {
        // The six providers are read in declaration order; each type is distinct, so a wrong order
        // shows up as a compile error rather than a wrong injection.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(),
                fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
    }

    public static ViewModelFactory create(Provider<SessionRepository2> firstProvider,
            Provider<Tracer> secondProvider, Provider<AddressConfigService> thirdProvider,
            Provider<AddressRepository> fourthProvider,
            Provider<AddressByLatLngFetcher> fifthProvider,
            Provider<DistanceCalculator> sixthProvider) {
        return new ViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
    }

    public static UpdateBestAddress newInstance(SessionRepository2 sessionRepository,
            Tracer tracer, AddressConfigService addressConfigService,
            AddressRepository addressRepository, AddressByLatLngFetcher addressByLatLngFetcher,
            DistanceCalculator distanceCalculator) {
        return new UpdateBestAddress(sessionRepository, tracer, addressConfigService, addressRepository, addressByLatLngFetcher, distanceCalculator);
    }
}
