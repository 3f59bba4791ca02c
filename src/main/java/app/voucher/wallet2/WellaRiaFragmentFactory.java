/*
 * Builds WellaRiaFragment instances for Dagger by constructor injection of a
 * ViewModelProvider.Factory, a Navigator2 and a CardStackConfig. create stores the three
 * providers. Each get call takes one value from each provider, in that order, and newInstance
 * passes them to the fragment constructor, so every get returns a new fragment.
 */
package app.voucher.wallet2;

import androidx.lifecycle.ViewModelProvider;

import app.catalog.context.CardStackConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import br.com.miretec.wellaria.view.wallet.ui.WellaRiaFragment;
import navigation.Navigator2;

public final class WellaRiaFragmentFactory implements Factory<WellaRiaFragment>
{
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<Navigator2> walletViewModelProvider;

    private final Provider<CardStackConfig> analyticsProvider;

    public WellaRiaFragmentFactory(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<Navigator2> walletViewModelProvider, final Provider<CardStackConfig> analyticsProvider)
    {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.walletViewModelProvider = walletViewModelProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static WellaRiaFragmentFactory create(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<Navigator2> walletViewModelProvider, final Provider<CardStackConfig> analyticsProvider)
    {
        return new WellaRiaFragmentFactory(viewModelFactoryProvider, walletViewModelProvider, analyticsProvider);
    }

    /**
     * The argument order must match the WellaRiaFragment constructor: view model factory, then
     * Navigator2, then CardStackConfig.
     */
    public static WellaRiaFragment newInstance(final ViewModelProvider.Factory viewModelFactory, final Navigator2 walletViewModel, final CardStackConfig analytics)
    {
        return new WellaRiaFragment(viewModelFactory, walletViewModel, analytics);
    }

    /**
     * The providers are read on each call, so values supplied later by the graph reach newly built
     * fragments.
     */
    @Override
    public WellaRiaFragment get()
    {
        return newInstance(viewModelFactoryProvider.get(), walletViewModelProvider.get(), analyticsProvider.get());
    }
}
