package di.factory;

import mapper.ApiClient;
import app.prefs.WelraFenCookiesDataSource;
import z53.e_2;

/**
 * Factory that pulls one instance from each provider on every get(), so ComposedModel is never
 * cached here.
 */
public final class DualProviderFactory implements e_2<ComposedModel> {
    private final y63.a_2<WelraFenCookiesDataSource> firstProvider;
    private final y63.a_2<ApiClient> secondProvider;

    public DualProviderFactory(y63.a_2<WelraFenCookiesDataSource> cookiesDataSourceProvider, y63.a_2<ApiClient> apiClientProvider) {
        firstProvider = cookiesDataSourceProvider;
        secondProvider = apiClientProvider;
    }

    public static DualProviderFactory create(y63.a_2<WelraFenCookiesDataSource> cookiesDataSourceProvider, y63.a_2<ApiClient> apiClientProvider) {
        return new DualProviderFactory(cookiesDataSourceProvider, apiClientProvider);
    }

    /**
     * Builds a model straight from already-resolved dependencies, leaving out the providers.
     */
    public static ComposedModel newInstance(WelraFenCookiesDataSource cookiesDataSource, ApiClient apiClient) {
        return new ComposedModel(cookiesDataSource, apiClient);
    }

    @Override
    public ComposedModel get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
