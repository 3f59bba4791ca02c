/*
 * Dagger factory for DocumentPlugin: get() resolves a plugin context and a DocumentPluginViewModel
 * and passes them to the static create() in that order, which matches the plugin constructor's
 * parameters.
 */
package app.di.home;

import dagger.internal.Factory;
import checkout.plugin.PluginContext2;
import javax.inject.Provider;

public final class HomeStoreProvider implements Factory<DocumentPlugin> {
    /**
     * Holds the DocumentPluginViewModel provider, whatever the field name suggests.
     */
    private final Provider<DocumentPluginViewModel> helperSource;
    private final Provider<PluginContext2> profileService;

    public HomeStoreProvider(Provider<PluginContext2> provider2, Provider<DocumentPluginViewModel> provider22) {
        this.profileService = provider2;
        this.helperSource = provider22;
    }

    public static HomeStoreProvider of(Provider<PluginContext2> provider2, Provider<DocumentPluginViewModel> provider22) {
        return new HomeStoreProvider(provider2, provider22);
    }

    public static DocumentPlugin create(PluginContext2 pluginContext2, DocumentPluginViewModel documentPluginViewModel) {
        return new DocumentPlugin(pluginContext2, documentPluginViewModel);
    }

    @Override
    public DocumentPlugin get() {
        // Each call builds a new plugin and queries both providers again.
        return create(this.profileService.get(), this.helperSource.get());
    }
}
