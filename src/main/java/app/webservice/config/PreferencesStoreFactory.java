/*
 * Stores the remote config and SharedPreferences providers at create time and resolves both only
 * when get runs, in that order. Each call constructs a new store through newInstance, which can
 * also be called directly.
 */
package app.webservice.config;

import android.content.SharedPreferences;

import app.faster.FasterRemoteConfigService;

import dagger.internal.Factory;

/**
 * Builds a ShouldLogFenmezaRequestsStore backed by the remote config service and
 * SharedPreferences.
 */
public final class PreferencesStoreFactory implements Factory<ShouldLogFenmezaRequestsStore> {
    private final javax.inject.Provider<FasterRemoteConfigService> apiProvider;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public PreferencesStoreFactory(javax.inject.Provider<FasterRemoteConfigService> apiProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesStoreFactory create(javax.inject.Provider<FasterRemoteConfigService> apiProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesStoreFactory(apiProvider, preferencesProvider);
    }

    public static ShouldLogFenmezaRequestsStore newInstance(FasterRemoteConfigService remoteConfigService, SharedPreferences sharedPreferences) {
        return new ShouldLogFenmezaRequestsStore(remoteConfigService, sharedPreferences);
    }

    @Override
    public ShouldLogFenmezaRequestsStore get() {
        // Each call returns a separate store object; if the provider returns the same
        // SharedPreferences instance, those objects share its storage.
        return newInstance(apiProvider.get(), preferencesProvider.get());
    }
}
