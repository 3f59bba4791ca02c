/*
 * Supplies GamifiedCashbackPluginViewModel objects wired with a PluginContext2, a
 * CartModelToGamifiedCashbackUiModelMapper and a GamifiedCashbackUpdater. The three providers are
 * stored at construction and only read in get(), so building the factory triggers no dependency
 * lookups. get() routes through newInstance(), so the direct path and the injected path construct
 * the view model the same way.
 */
package cashback;

import app.checkout10.CartModelToGamifiedCashbackUiModelMapper;
import app.checkout10.GamifiedCashbackPluginViewModel;
import app.checkout5.GamifiedCashbackUpdater;
import checkout.plugin.PluginContext2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GamifiedCashbackPluginViewModelFactory implements Factory<GamifiedCashbackPluginViewModel> {

    private final Provider<PluginContext2> contextProvider;

    private final Provider<CartModelToGamifiedCashbackUiModelMapper> mapperProvider;

    private final Provider<GamifiedCashbackUpdater> updaterProvider;

    public GamifiedCashbackPluginViewModelFactory(Provider<PluginContext2> contextProvider,
                                                  Provider<CartModelToGamifiedCashbackUiModelMapper> mapperProvider,
                                                  Provider<GamifiedCashbackUpdater> updaterProvider) {
        this.contextProvider = contextProvider;
        this.mapperProvider = mapperProvider;
        this.updaterProvider = updaterProvider;
    }

    @Override
    public GamifiedCashbackPluginViewModel get() {
        // Providers are read in the order context, mapper, updater on every call. An exception
        // from any of them propagates out of get(), and no view model is built.
        return newInstance(contextProvider.get(), mapperProvider.get(), updaterProvider.get());
    }

    public static GamifiedCashbackPluginViewModelFactory create(Provider<PluginContext2> contextProvider,
                                                                Provider<CartModelToGamifiedCashbackUiModelMapper> mapperProvider,
                                                                Provider<GamifiedCashbackUpdater> updaterProvider) {
        return new GamifiedCashbackPluginViewModelFactory(contextProvider, mapperProvider, updaterProvider);
    }

    /**
     * All three arguments go to the view model constructor positionally, in this order.
     */
    public static GamifiedCashbackPluginViewModel newInstance(PluginContext2 context,
                                                              CartModelToGamifiedCashbackUiModelMapper mapper,
                                                              GamifiedCashbackUpdater updater) {
        return new GamifiedCashbackPluginViewModel(context, mapper, updater);
    }
}
