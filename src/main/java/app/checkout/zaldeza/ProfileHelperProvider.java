/*
 * Dagger factory that assembles a ZaldeZaPlugin from a plugin context and a view model. The
 * instance get() resolves both injected providers and forwards the results to the static create(),
 * which can also be called directly with existing dependencies. Arguments always go in the same
 * order: context first, view model second.
 */
package app.checkout.zaldeza;

import dagger.internal.Factory;
import checkout.plugin.PluginContext2;
import javax.inject.Provider;

/**
 * Builds ZaldeZaPlugin from a plugin context and its view model.
 */
public final class ProfileHelperProvider implements Factory<ZaldeZaPlugin> {
    private final Provider<PluginContext2> profileService;
    private final Provider<ZaldeZaPluginViewModel> settingsSource;

    public ProfileHelperProvider(Provider<PluginContext2> provider2, Provider<ZaldeZaPluginViewModel> provider22) {
        this.profileService = provider2;
        this.settingsSource = provider22;
    }

    public static ProfileHelperProvider of(Provider<PluginContext2> provider2, Provider<ZaldeZaPluginViewModel> provider22) {
        return new ProfileHelperProvider(provider2, provider22);
    }

    public static ZaldeZaPlugin create(PluginContext2 pluginContext2, ZaldeZaPluginViewModel zaldeZaPluginViewModel) {
        return new ZaldeZaPlugin(pluginContext2, zaldeZaPluginViewModel);
    }

    @Override
    public ZaldeZaPlugin get() {
        // Both providers are queried on each call and a new plugin is constructed each time, so
        // the view model's reuse depends only on how its provider is scoped.
        return create(this.profileService.get(), this.settingsSource.get());
    }
}
