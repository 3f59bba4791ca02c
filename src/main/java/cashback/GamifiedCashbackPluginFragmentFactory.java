/*
 * Supplies GamifiedCashbackPluginFragment objects by pulling a PluginContext2 and a
 * GamifiedCashbackPluginViewModel from their providers and passing both to the fragment
 * constructor. create() wraps a pair of providers in a new factory, and get() resolves both
 * providers on each call. Callers that already hold the two objects can use newInstance() and skip
 * the providers entirely.
 */
package cashback;

import app.checkout10.GamifiedCashbackPluginFragment;
import app.checkout10.GamifiedCashbackPluginViewModel;

import checkout.plugin.PluginContext2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GamifiedCashbackPluginFragmentFactory implements Factory<GamifiedCashbackPluginFragment> {

    private final Provider<PluginContext2> contextProvider;

    private final Provider<GamifiedCashbackPluginViewModel> viewModelProvider;

    public GamifiedCashbackPluginFragmentFactory(Provider<PluginContext2> contextProvider,
                                                 Provider<GamifiedCashbackPluginViewModel> viewModelProvider) {
        this.contextProvider = contextProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public GamifiedCashbackPluginFragment get() {
        // Java evaluates arguments left to right, so the context provider is queried before the
        // view-model provider. Each call builds a new fragment, while whether the context and view
        // model are shared depends on how their providers are bound.
        return newInstance(contextProvider.get(), viewModelProvider.get());
    }

    public static GamifiedCashbackPluginFragmentFactory create(Provider<PluginContext2> contextProvider,
                                                               Provider<GamifiedCashbackPluginViewModel> viewModelProvider) {
        return new GamifiedCashbackPluginFragmentFactory(contextProvider, viewModelProvider);
    }

    public static GamifiedCashbackPluginFragment newInstance(PluginContext2 context,
                                                             GamifiedCashbackPluginViewModel viewModel) {
        return new GamifiedCashbackPluginFragment(context, viewModel);
    }
}
