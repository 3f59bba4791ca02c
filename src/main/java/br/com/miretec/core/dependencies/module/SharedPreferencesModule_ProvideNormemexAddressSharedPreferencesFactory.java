/*
 * Hands a SharedPreferences instance to the injection graph by passing the Application from a
 * provider into the module's address-preferences provides method. get() looks up the Application
 * on every call and rejects a null result. create() is a shortcut for the constructor, and the
 * static proxy calls the module directly with an Application the caller already holds.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies the SharedPreferences bound for the Normemex address, built from the module
 * and the current Application.
 */
public final class SharedPreferencesModule_ProvideNormemexAddressSharedPreferencesFactory
        implements Factory<SharedPreferences> {

    private final SharedPreferencesModule module;
    /**
     * Held as a provider and read only inside get(), so the Application is fetched when
     * preferences are requested, not when the factory is built.
     */
    private final Provider<Application> applicationProvider;

    public SharedPreferencesModule_ProvideNormemexAddressSharedPreferencesFactory(
            SharedPreferencesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // Nothing is cached here, so each call asks the provider and the module again; a null from
        // the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideNormemexAddressSharedPreferences(applicationProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SharedPreferencesModule_ProvideNormemexAddressSharedPreferencesFactory create(
            SharedPreferencesModule module, Provider<Application> applicationProvider) {
        return new SharedPreferencesModule_ProvideNormemexAddressSharedPreferencesFactory(
            module, applicationProvider);
    }

    /**
     * Same null check as get(), but without the provider lookup.
     */
    public static SharedPreferences proxyProvideNormemexAddressSharedPreferences(
            SharedPreferencesModule instance, Application application) {
        return Preconditions.checkNotNull(
                instance.provideNormemexAddressSharedPreferences(application),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
