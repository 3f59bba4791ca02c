/*
 * Supplies the SharedPreferences for tipped orders to the injection graph: get() takes the
 * Application from its provider and passes it to the module's tipped-orders provides method. The
 * result must be non-null. The static create() and proxy methods give a factory-building entry and
 * a direct call with an Application already in hand.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideTippedOrdersSharedPreferencesFactory
        implements Factory<SharedPreferences> {

    private final SharedPreferencesModule module;
    /**
     * Queried on each get(), never stored as an Application.
     */
    private final Provider<Application> applicationProvider;

    public SharedPreferencesModule_ProvideTippedOrdersSharedPreferencesFactory(
            SharedPreferencesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // Each call repeats the module call, with no caching in this class; null triggers a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideTippedOrdersSharedPreferences(applicationProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the public constructor; it wraps the same two arguments.
     */
    public static SharedPreferencesModule_ProvideTippedOrdersSharedPreferencesFactory create(
            SharedPreferencesModule module, Provider<Application> applicationProvider) {
        return new SharedPreferencesModule_ProvideTippedOrdersSharedPreferencesFactory(
            module, applicationProvider);
    }

    /**
     * Bypasses the provider by taking the Application itself, but enforces the same non-null
     * result.
     */
    public static SharedPreferences proxyProvideTippedOrdersSharedPreferences(
            SharedPreferencesModule instance, Application application) {
        return Preconditions.checkNotNull(
                instance.provideTippedOrdersSharedPreferences(application),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
