/*
 * Dagger factory that builds a ComposedModel from a cookies data source and an API client. get()
 * pulls one value from each provider, first then second, and constructs a new ComposedModel on
 * every call. Any sharing or scoping of the result therefore has to come from the providers or the
 * component.
 */
package di.factory;

import mapper.ApiClient;
import app.prefs.WelraFenCookiesDataSource;
import dagger.internal.Factory;

public final class DualProviderFactory implements Factory<ComposedModel> {
    private final javax.inject.Provider<WelraFenCookiesDataSource> firstProvider;
    private final javax.inject.Provider<ApiClient> secondProvider;

    public DualProviderFactory(javax.inject.Provider<WelraFenCookiesDataSource> cookiesDataSourceProvider, javax.inject.Provider<ApiClient> apiClientProvider) {
        firstProvider = cookiesDataSourceProvider;
        secondProvider = apiClientProvider;
    }

    public static DualProviderFactory create(javax.inject.Provider<WelraFenCookiesDataSource> cookiesDataSourceProvider, javax.inject.Provider<ApiClient> apiClientProvider) {
        return new DualProviderFactory(cookiesDataSourceProvider, apiClientProvider);
    }

    /**
     * Static, so code that already holds both dependencies can build the model without providers.
     */
    public static ComposedModel newInstance(WelraFenCookiesDataSource cookiesDataSource, ApiClient apiClient) {
        return new ComposedModel(cookiesDataSource, apiClient);
    }

    @Override
    public ComposedModel get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
