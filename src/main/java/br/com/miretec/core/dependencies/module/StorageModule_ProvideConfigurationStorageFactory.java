/*
 * Produces the ConfigurationStorage binding: get() pulls an AppConfigurationStorage from its
 * provider and hands it to the module, whose method returns the value under the
 * ConfigurationStorage type. The module's result must not be null. create() wraps the constructor,
 * and the static proxy lets a caller run the same module method with a concrete storage it already
 * has, skipping the provider.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.splash.data.AppConfigurationStorage;
import br.com.miretec.splash.data.ConfigurationStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideConfigurationStorageFactory
        implements Factory<ConfigurationStorage> {

    private final StorageModule module;
    /**
     * Read inside get() only, so the concrete configuration storage is not obtained until a
     * ConfigurationStorage is requested.
     */
    private final Provider<AppConfigurationStorage> appConfigurationStorageProvider;

    public StorageModule_ProvideConfigurationStorageFactory(
            StorageModule module,
            Provider<AppConfigurationStorage> appConfigurationStorageProvider) {
        this.module = module;
        this.appConfigurationStorageProvider = appConfigurationStorageProvider;
    }

    @Override
    public ConfigurationStorage get() {
        // The provider and the module are both called afresh on every get(); a null return is
        // turned into a NullPointerException with this text.
        return Preconditions.checkNotNull(
                module.provideConfigurationStorage(appConfigurationStorageProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StorageModule_ProvideConfigurationStorageFactory create(
            StorageModule module,
            Provider<AppConfigurationStorage> appConfigurationStorageProvider) {
        return new StorageModule_ProvideConfigurationStorageFactory(
            module, appConfigurationStorageProvider);
    }

    /**
     * Same path as get() with the provider step removed; the argument is used as given.
     */
    public static ConfigurationStorage proxyProvideConfigurationStorage(
            StorageModule instance, AppConfigurationStorage appConfigurationStorage) {
        return Preconditions.checkNotNull(
                instance.provideConfigurationStorage(appConfigurationStorage),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
