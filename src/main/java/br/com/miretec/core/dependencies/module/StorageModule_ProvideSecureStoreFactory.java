/*
 * Supplies a SecureStore to the injection graph by passing the Application from its provider into
 * the module's secure-store provides method. get() performs that lookup and call on every
 * invocation and refuses null. create() and the static proxy offer factory construction and a
 * direct call with an Application in hand.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ifood.com.br.security.SecureStore;

import javax.inject.Provider;

public final class StorageModule_ProvideSecureStoreFactory implements Factory<SecureStore> {

    private final StorageModule module;
    /**
     * Consulted inside get(), so the Application is obtained per request.
     */
    private final Provider<Application> applicationProvider;

    public StorageModule_ProvideSecureStoreFactory(
            StorageModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SecureStore get() {
        // Nothing is cached, so repeated calls invoke the module again; a null SecureStore becomes
        // a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideSecureStore(applicationProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StorageModule_ProvideSecureStoreFactory create(
            StorageModule module, Provider<Application> applicationProvider) {
        return new StorageModule_ProvideSecureStoreFactory(module, applicationProvider);
    }

    /**
     * Identical null check, applied to an Application passed in directly.
     */
    public static SecureStore proxyProvideSecureStore(
            StorageModule instance, Application application) {
        return Preconditions.checkNotNull(instance.provideSecureStore(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
