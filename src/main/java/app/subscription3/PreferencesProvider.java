/*
 * Dagger factory that supplies SharedPreferences built from the Application. get resolves the
 * application and passes it to provideSharedPreferences, which delegates to
 * SubscriptionPreferencesProvider.createPreferences.
 */
package app.subscription3;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesProvider implements Factory<SharedPreferences> {
    private final Provider<Application> applicationProvider;

    public PreferencesProvider(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(applicationProvider.get());
    }

    public static PreferencesProvider create(Provider<Application> applicationProvider) {
        return new PreferencesProvider(applicationProvider);
    }

    public static SharedPreferences provideSharedPreferences(Application application) {
        // Fails with NullPointerException if createPreferences returns null, instead of passing
        // null on to the object being injected.
        return Preconditions.checkNotNullFromProvides(SubscriptionPreferencesProvider.createPreferences(application));
    }
}
