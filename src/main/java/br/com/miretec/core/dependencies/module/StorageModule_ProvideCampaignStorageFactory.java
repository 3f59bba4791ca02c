/*
 * Produces the CampaignStorage binding by asking a provider for the AppCampaignStorage and passing
 * it to the module, which returns it under the CampaignStorage type. get() resolves that
 * dependency and calls the module on each call, and it rejects null. The static create() and proxy
 * methods cover factory construction and a direct call with the concrete storage already
 * available.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.checkout.data.AppCampaignStorage;
import br.com.miretec.checkout.data.CampaignStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideCampaignStorageFactory
        implements Factory<CampaignStorage> {

    private final StorageModule module;
    /**
     * Resolved only when get() runs, so building this factory does not create the storage.
     */
    private final Provider<AppCampaignStorage> appCampaignStorageProvider;

    public StorageModule_ProvideCampaignStorageFactory(
            StorageModule module,
            Provider<AppCampaignStorage> appCampaignStorageProvider) {
        this.module = module;
        this.appCampaignStorageProvider = appCampaignStorageProvider;
    }

    @Override
    public CampaignStorage get() {
        // No result is kept, so repeated calls repeat the module call; a null from the module
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideCampaignStorage(appCampaignStorageProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StorageModule_ProvideCampaignStorageFactory create(
            StorageModule module,
            Provider<AppCampaignStorage> appCampaignStorageProvider) {
        return new StorageModule_ProvideCampaignStorageFactory(
            module, appCampaignStorageProvider);
    }

    /**
     * Takes a ready AppCampaignStorage instead of a provider and applies the identical null check.
     */
    public static CampaignStorage proxyProvideCampaignStorage(
            StorageModule instance, AppCampaignStorage appCampaignStorage) {
        return Preconditions.checkNotNull(
                instance.provideCampaignStorage(appCampaignStorage),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
