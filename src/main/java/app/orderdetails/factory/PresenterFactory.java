/*
 * Supplies BestAddressViewModel objects from five address dependencies: an accuracy check, a
 * best-address updater, a location fetcher, a single-saved-address check and a
 * single-saved-address updater. Each comes through its own provider, which the constructor and
 * create only store. get reads all five and forwards them to newInstance, which calls the view
 * model constructor in the same order.
 */
package app.orderdetails.factory;

import app.di.factories3.AddressAccuracyCheck;

import app.di.factories3.BestAddressUpdater;

import app.di.factories3.LocationFetcher;

import app.di.factories3.SingleSavedAddressCheck;

import app.di.factories3.SingleSavedAddressUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<BestAddressViewModel> {
    /**
     * Holds the AddressAccuracyCheck provider, which supplies the first argument.
     */
    private final Provider<AddressAccuracyCheck> stateProvider;

    /**
     * Holds the BestAddressUpdater provider, which supplies the second argument.
     */
    private final Provider<BestAddressUpdater> interactorProvider;

    /**
     * Holds the LocationFetcher provider, which supplies the third argument.
     */
    private final Provider<LocationFetcher> gatewayProvider;

    /**
     * Holds the SingleSavedAddressCheck provider, which supplies the fourth argument.
     */
    private final Provider<SingleSavedAddressCheck> formatterProvider;

    /**
     * Holds the SingleSavedAddressUpdater provider, which supplies the fifth and last argument.
     */
    private final Provider<SingleSavedAddressUpdater> configProvider;

    public PresenterFactory(Provider<AddressAccuracyCheck> addressAccuracyCheckProvider, Provider<BestAddressUpdater> bestAddressUpdaterProvider, Provider<LocationFetcher> locationFetcherProvider, Provider<SingleSavedAddressCheck> singleSavedAddressCheckProvider, Provider<SingleSavedAddressUpdater> singleSavedAddressUpdaterProvider) {
        this.stateProvider = addressAccuracyCheckProvider;
        this.interactorProvider = bestAddressUpdaterProvider;
        this.gatewayProvider = locationFetcherProvider;
        this.formatterProvider = singleSavedAddressCheckProvider;
        this.configProvider = singleSavedAddressUpdaterProvider;
    }

    public static PresenterFactory create(Provider<AddressAccuracyCheck> addressAccuracyCheckProvider, Provider<BestAddressUpdater> bestAddressUpdaterProvider, Provider<LocationFetcher> locationFetcherProvider, Provider<SingleSavedAddressCheck> singleSavedAddressCheckProvider, Provider<SingleSavedAddressUpdater> singleSavedAddressUpdaterProvider) {
        return new PresenterFactory(addressAccuracyCheckProvider, bestAddressUpdaterProvider, locationFetcherProvider, singleSavedAddressCheckProvider, singleSavedAddressUpdaterProvider);
    }

    public static BestAddressViewModel newInstance(AddressAccuracyCheck addressAccuracyCheck, BestAddressUpdater bestAddressUpdater, LocationFetcher locationFetcher, SingleSavedAddressCheck singleSavedAddressCheck, SingleSavedAddressUpdater singleSavedAddressUpdater) {
        return new BestAddressViewModel(addressAccuracyCheck, bestAddressUpdater, locationFetcher, singleSavedAddressCheck, singleSavedAddressUpdater);
    }

    @Override
    public BestAddressViewModel get() {
        // The field names here do not match their types, so check the declared Provider type when
        // editing. The five reads run in field declaration order on every call, and each call
        // returns a new view model.
        return newInstance(this.stateProvider.get(), this.interactorProvider.get(), this.gatewayProvider.get(), this.formatterProvider.get(), this.configProvider.get());
    }
}
