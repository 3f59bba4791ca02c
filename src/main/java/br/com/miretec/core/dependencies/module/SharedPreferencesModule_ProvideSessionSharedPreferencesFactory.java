/*
 * Supplies the session SharedPreferences to the injection graph by feeding the Application from
 * its provider into the module's session provides method. get() does the lookup and the call each
 * time it runs, and it refuses a null result. create() builds a factory, and the static proxy
 * makes the same call for a caller that already holds an Application.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideSessionSharedPreferencesFactory
        implements Factory<SharedPreferences> {

    private final SharedPreferencesModule module;
    /**
     * Not resolved in the constructor; get() calls it on every request.
     */
    private final Provider<Application> applicationProvider;

    public SharedPreferencesModule_ProvideSessionSharedPreferencesFactory(
            SharedPreferencesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // A null return from the module throws NullPointerException with this text, so consumers
        // never receive null preferences.
        return Preconditions.checkNotNull(
                module.provideSessionSharedPreferences(applicationProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SharedPreferencesModule_ProvideSessionSharedPreferencesFactory create(
            SharedPreferencesModule module, Provider<Application> applicationProvider) {
        return new SharedPreferencesModule_ProvideSessionSharedPreferencesFactory(
            module, applicationProvider);
    }

    /**
     * Takes the Application directly, so no provider is needed, yet keeps the same non-null rule.
     */
    public static SharedPreferences proxyProvideSessionSharedPreferences(
            SharedPreferencesModule instance, Application application) {
        return Preconditions.checkNotNull(
                instance.provideSessionSharedPreferences(application),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
