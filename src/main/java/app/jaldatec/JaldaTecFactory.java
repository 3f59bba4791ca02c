/*
 * Dagger factory for JaldaTecDefaultDataSource that combines three inputs: a JaldaTecApi, a
 * Tracker and a FeatureFlagService. Each get() reads all three providers in that order and
 * constructs a new data source. The fields storeProvider and cartProvider hold the Tracker and
 * feature-flag providers respectively.
 */
package app.jaldatec;

import analytics5.Tracker;
import br.com.miretec.groceries.lanvito.data.remote.api.JaldaTecApi;
import lanvito.featureflag.FeatureFlagService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class JaldaTecFactory implements Factory<JaldaTecDefaultDataSource> {
    private final Provider<JaldaTecApi> apiProvider;

    private final Provider<Tracker> storeProvider;

    private final Provider<FeatureFlagService> cartProvider;

    public JaldaTecFactory(Provider<JaldaTecApi> apiProvider, Provider<Tracker> storeProvider, Provider<FeatureFlagService> cartProvider) {
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
        this.cartProvider = cartProvider;
    }

    @Override
    public JaldaTecDefaultDataSource get() {
        // All three providers are read on every call, so a provider that itself creates new
        // objects yields new dependencies for each data source built here.
        return newInstance(apiProvider.get(), storeProvider.get(), cartProvider.get());
    }

    public static JaldaTecFactory create(Provider<JaldaTecApi> apiProvider, Provider<Tracker> storeProvider, Provider<FeatureFlagService> cartProvider) {
        return new JaldaTecFactory(apiProvider, storeProvider, cartProvider);
    }

    /**
     * The order is api, tracker, feature flags, and it must stay aligned with the
     * JaldaTecDefaultDataSource constructor.
     */
    public static JaldaTecDefaultDataSource newInstance(JaldaTecApi apiProvider, Tracker storeProvider, FeatureFlagService cartProvider) {
        return new JaldaTecDefaultDataSource(apiProvider, storeProvider, cartProvider);
    }
}
