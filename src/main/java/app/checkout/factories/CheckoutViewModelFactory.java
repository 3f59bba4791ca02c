/*
 * Builds AppFilterInteractor objects for Dagger from a FacetFilterProvider, a FilterRemoteConfig
 * and a DispatcherProvider. create stores the three providers. get takes one value from each and
 * passes them to newInstance, which calls the AppFilterInteractor constructor, so each get returns
 * a new interactor built from whatever the providers hand out at that moment.
 */
package app.checkout.factories;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.filter.remote.FilterRemoteConfig;
import dispatchers.DispatcherProvider;

public final class CheckoutViewModelFactory implements Factory<AppFilterInteractor>
{
    private final Provider<FacetFilterProvider> stateProvider;

    private final Provider<FilterRemoteConfig> gatewayProvider;

    /**
     * Holds the DispatcherProvider source, passed third to the AppFilterInteractor constructor.
     */
    private final Provider<DispatcherProvider> analyticsProvider;

    public CheckoutViewModelFactory(final Provider<FacetFilterProvider> stateProvider, final Provider<FilterRemoteConfig> gatewayProvider, final Provider<DispatcherProvider> analyticsProvider)
    {
        this.stateProvider = stateProvider;
        this.gatewayProvider = gatewayProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static CheckoutViewModelFactory create(final Provider<FacetFilterProvider> stateProvider, final Provider<FilterRemoteConfig> gatewayProvider, final Provider<DispatcherProvider> analyticsProvider)
    {
        return new CheckoutViewModelFactory(stateProvider, gatewayProvider, analyticsProvider);
    }

    public static AppFilterInteractor newInstance(final FacetFilterProvider state, final FilterRemoteConfig gateway, final DispatcherProvider analytics)
    {
        return new AppFilterInteractor(state, gateway, analytics);
    }

    @Override
    public AppFilterInteractor get()
    {
        return newInstance(stateProvider.get(), gatewayProvider.get(), analyticsProvider.get());
    }
}
