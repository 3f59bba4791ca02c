package app.factory.home;

import android.content.SharedPreferences;

import y63.a_2;

import z53.e_2;

/**
 * Wraps a SharedPreferences from the provider in a new HomePreferences per call; which preferences
 * file is used is decided by the provider binding.
 */
public final class PreferencesFactory implements e_2<HomePreferences> {
    private final a_2<SharedPreferences> preferencesProvider;

    public PreferencesFactory(a_2<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesFactory create(a_2<SharedPreferences> preferencesProvider) {
        return new PreferencesFactory(preferencesProvider);
    }

    public static HomePreferences newInstance(SharedPreferences preferences) {
        return new HomePreferences(preferences);
    }

    @Override
    public HomePreferences get() {
        return newInstance(preferencesProvider.get());
    }
}
