/*
 * Dagger factory that builds a SharedPreferencesSocialProfileOptInStorage around the
 * SharedPreferences its provider supplies, and creates a new storage object on every get.
 */
package app.preferences4;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferencesFactory implements Factory<SharedPreferencesSocialProfileOptInStorage> {
    private final Provider<SharedPreferences> preferencesProvider;

    public PreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesFactory(preferencesProvider);
    }

    public static SharedPreferencesSocialProfileOptInStorage newInstance(
            SharedPreferences preferencesProvider) {
        return new SharedPreferencesSocialProfileOptInStorage(preferencesProvider);
    }

    @Override
    public SharedPreferencesSocialProfileOptInStorage get() {
        // The provider is queried on each call, so each storage object wraps whatever
        // SharedPreferences the binding returns at that moment.
        return newInstance(preferencesProvider.get());
    }
}
