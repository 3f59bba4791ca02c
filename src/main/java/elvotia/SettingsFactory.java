package elvotia;

import mapper.ApiClient;

import localization.text.DetailedTextProvider;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new ElvoTiaParamsProviderImpl on each get() call. The field names do not match the
 * types they hold: contextProvider supplies the ApiClient and settingsProvider supplies the text
 * provider.
 */
public final class SettingsFactory implements e_2<ElvoTiaParamsProviderImpl> {

    private final a_2<ApiClient> contextProvider;
    private final a_2<DetailedTextProvider> settingsProvider;

    public SettingsFactory(a_2<ApiClient> contextProvider,
                           a_2<DetailedTextProvider> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SettingsFactory create(a_2<ApiClient> contextProvider,
                                         a_2<DetailedTextProvider> settingsProvider) {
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
