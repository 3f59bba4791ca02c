/*
 * Builds HomePreferences from an Android SharedPreferences for Dagger-style injection. Each get()
 * asks the provider for the SharedPreferences and wraps it in a new HomePreferences; create and
 * newInstance are the static routes used outside get().
 */
package app.factory.home;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferencesFactory implements Factory<HomePreferences> {
    private final Provider<SharedPreferences> preferencesProvider;

    public PreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesFactory create(Provider<SharedPreferences> preferencesProvider) {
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
