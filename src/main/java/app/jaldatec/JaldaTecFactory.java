package app.jaldatec;

import analytics5.Tracker;
import br.com.miretec.groceries.lanvito.data.remote.api.JaldaTecApi;
import lanvito.featureflag.FeatureFlagService;

import y63.a_2;
import z53.e_2;

/**
 * storeProvider carries the Tracker and cartProvider carries the FeatureFlagService; the field
 * names do not match these types.
 */
public final class JaldaTecFactory implements e_2<JaldaTecDefaultDataSource> {
    private final a_2<JaldaTecApi> apiProvider;

    private final a_2<Tracker> storeProvider;

    private final a_2<FeatureFlagService> cartProvider;

    public JaldaTecFactory(a_2<JaldaTecApi> apiProvider, a_2<Tracker> storeProvider, a_2<FeatureFlagService> cartProvider) {
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
        this.cartProvider = cartProvider;
    }

    @Override
    public JaldaTecDefaultDataSource get() {
        return newInstance(apiProvider.get(), storeProvider.get(), cartProvider.get());
    }

    public static JaldaTecFactory create(a_2<JaldaTecApi> apiProvider, a_2<Tracker> storeProvider, a_2<FeatureFlagService> cartProvider) {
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
