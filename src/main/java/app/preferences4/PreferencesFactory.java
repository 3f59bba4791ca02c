package app.preferences4;

import android.content.SharedPreferences;

import providers.Provider2;

import factories.Factory;

/**
 * Supplies opt-in storage backed by SharedPreferences. The preferences come from the provider on
 * each get() and are handed straight to the storage constructor.
 */
public final class PreferencesFactory implements Factory<SharedPreferencesSocialProfileOptInStorage> {
    private final Provider2<SharedPreferences> preferencesProvider;

    public PreferencesFactory(Provider2<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesFactory create(Provider2<SharedPreferences> preferencesProvider) {
        return new PreferencesFactory(preferencesProvider);
    }

    public static SharedPreferencesSocialProfileOptInStorage newInstance(
            SharedPreferences preferencesProvider) {
        return new SharedPreferencesSocialProfileOptInStorage(preferencesProvider);
    }

    @Override
    public SharedPreferencesSocialProfileOptInStorage get() {
        return newInstance(preferencesProvider.get());
    }
}
