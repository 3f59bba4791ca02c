package elvotia;

import mapper.ApiClient;

import localization.text.DetailedTextProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new ElvoTiaParamsProviderImpl on each get() call. The field names do not match the
 * types they hold: contextProvider supplies the ApiClient and settingsProvider supplies the text
 * provider.
 */
public final class SettingsFactory implements Factory<ElvoTiaParamsProviderImpl> {

    private final Provider<ApiClient> contextProvider;
    private final Provider<DetailedTextProvider> settingsProvider;

    public SettingsFactory(Provider<ApiClient> contextProvider,
                           Provider<DetailedTextProvider> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SettingsFactory create(Provider<ApiClient> contextProvider,
                                         Provider<DetailedTextProvider> settingsProvider) {
        return new SettingsFactory(contextProvider, settingsProvider);
    }

    public static ElvoTiaParamsProviderImpl newInstance(ApiClient apiClient, DetailedTextProvider detailedTextProvider) {
        return new ElvoTiaParamsProviderImpl(apiClient, detailedTextProvider);
    }

    @Override
    public ElvoTiaParamsProviderImpl get() {
        // Reads ApiClient first, then DetailedTextProvider, fresh on every call.
        return newInstance(this.contextProvider.get(), this.settingsProvider.get());
    }
}
