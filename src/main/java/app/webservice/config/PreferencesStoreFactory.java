package app.webservice.config;

import android.content.SharedPreferences;

import app.faster.FasterRemoteConfigService;

import z53.e_2;

/**
 * Builds a ShouldLogFenmezaRequestsStore backed by the remote config service and
 * SharedPreferences.
 */
public final class PreferencesStoreFactory implements e_2<ShouldLogFenmezaRequestsStore> {
    private final y63.a_2<FasterRemoteConfigService> apiProvider;
    private final y63.a_2<SharedPreferences> preferencesProvider;

    public PreferencesStoreFactory(y63.a_2<FasterRemoteConfigService> apiProvider, y63.a_2<SharedPreferences> preferencesProvider) {
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesStoreFactory create(y63.a_2<FasterRemoteConfigService> apiProvider, y63.a_2<SharedPreferences> preferencesProvider) {
        return new PreferencesStoreFactory(apiProvider, preferencesProvider);
    }

    /**
     * The service is passed before the preferences, matching the store constructor.
     */
    public static ShouldLogFenmezaRequestsStore newInstance(FasterRemoteConfigService remoteConfigService, SharedPreferences sharedPreferences) {
        return new ShouldLogFenmezaRequestsStore(remoteConfigService, sharedPreferences);
    }

    @Override
    public ShouldLogFenmezaRequestsStore get() {
        // Each get() creates a new store; any sharing of the underlying preferences depends on
        // that provider.
        return newInstance(apiProvider.get(), preferencesProvider.get());
    }
}
