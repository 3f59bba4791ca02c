/*
 * Supplies SharedPreferences: get() takes the Application from its provider and passes it to
 * FavoriteModule.provideSharedPreferences.
 */
package app.favorite.di2;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesProviderFactory implements Factory<SharedPreferences> {
    private final Provider<Application> applicationProvider;

    public PreferencesProviderFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static PreferencesProviderFactory create(Provider<Application> applicationProvider) {
        return new PreferencesProviderFactory(applicationProvider);
    }

    public static SharedPreferences provideInstance(Application application) {
        // A null return from the module method fails here with an exception rather than reaching
        // the code that asked for the preferences.
        return Preconditions.checkNotNullFromProvides(FavoriteModule.provideSharedPreferences(application));
    }

    @Override
    public SharedPreferences get() {
        return provideInstance(applicationProvider.get());
    }
}
