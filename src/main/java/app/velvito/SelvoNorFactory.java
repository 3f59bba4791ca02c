/*
 * Builds a SelvoNorFragment from a ViewModelProvider.Factory, a SheetDismissHelper and a
 * RouteDispatcher. Each get() asks the three providers once, view model factory first, and passes
 * the results through newInstance to the fragment's constructor. Every call therefore returns a
 * new fragment.
 */
package app.velvito;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.selvonor.presentation.view.SelvoNorFragment;

import network.ui.sheet.SheetDismissHelper;

import app.di.sets.RouteDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SelvoNorFragment. Field names do not follow the types: analyticsProvider yields the
 * dismiss configurator and featureFlagsProvider the route dispatcher.
 */
public final class SelvoNorFactory implements Factory<SelvoNorFragment> {
    private final Provider<SheetDismissHelper> analyticsProvider;
    private final Provider<RouteDispatcher> featureFlagsProvider;
    /**
     * Holds a Provider of ViewModelProvider.Factory, not a factory itself; get() resolves it on
     * each call.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    /**
     * Parameter order matches newInstance; the field declaration order differs and has no effect.
     */
    public SelvoNorFactory(Provider<ViewModelProvider.Factory> viewModelFactory, Provider<SheetDismissHelper> analyticsProvider, Provider<RouteDispatcher> featureFlagsProvider) {
        this.viewModelFactory = viewModelFactory;
        this.analyticsProvider = analyticsProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    public static SelvoNorFactory create(Provider<ViewModelProvider.Factory> viewModelFactory, Provider<SheetDismissHelper> analyticsProvider, Provider<RouteDispatcher> featureFlagsProvider) {
        return new SelvoNorFactory(viewModelFactory, analyticsProvider, featureFlagsProvider);
    }

    /**
     * The arguments go to the fragment constructor unchanged and in this order: view model
     * factory, dismiss helper, route dispatcher.
     */
    public static SelvoNorFragment newInstance(ViewModelProvider.Factory viewModelFactory, SheetDismissHelper componentDismissConfigurator, RouteDispatcher routeNavigator) {
        return new SelvoNorFragment(viewModelFactory, componentDismissConfigurator, routeNavigator);
    }

    @Override // javax.inject.Provider
    public SelvoNorFragment get() {
        return newInstance(this.viewModelFactory.get(), this.analyticsProvider.get(), this.featureFlagsProvider.get());
    }
}
