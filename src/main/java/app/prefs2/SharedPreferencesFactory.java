/*
 * Wraps a SharedPreferences in a PreferencesReportedPostStore. Each get() asks the provider for
 * the preferences and passes them to createPreferencesHolder, which only calls the store's
 * constructor. Whether several stores share one SharedPreferences depends on how the provider is
 * scoped, not on this factory.
 */
package app.prefs2;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferencesFactory implements Factory<PreferencesReportedPostStore> {
    private final Provider<SharedPreferences> preferencesProvider;

    public SharedPreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PreferencesReportedPostStore get() {
        return createPreferencesHolder(preferencesProvider.get());
    }

    public static SharedPreferencesFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new SharedPreferencesFactory(preferencesProvider);
    }

    public static PreferencesReportedPostStore createPreferencesHolder(SharedPreferences preferences) {
        return new PreferencesReportedPostStore(preferences);
    }
}
