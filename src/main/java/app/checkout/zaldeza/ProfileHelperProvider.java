package app.checkout.zaldeza;

import factory.Factory;
import checkout.plugin.PluginContext2;
import provider.Provider2;

/**
 * Builds ZaldeZaPlugin from a plugin context and its view model.
 */
public final class ProfileHelperProvider implements Factory<ZaldeZaPlugin> {
    private final Provider2<PluginContext2> profileService;
    private final Provider2<ZaldeZaPluginViewModel> settingsSource;

    public ProfileHelperProvider(Provider2<PluginContext2> provider2, Provider2<ZaldeZaPluginViewModel> provider22) {
        this.profileService = provider2;
        this.settingsSource = provider22;
    }

    public static ProfileHelperProvider of(Provider2<PluginContext2> provider2, Provider2<ZaldeZaPluginViewModel> provider22) {
        return new ProfileHelperProvider(provider2, provider22);
    }

    public static ZaldeZaPlugin create(PluginContext2 pluginContext2, ZaldeZaPluginViewModel zaldeZaPluginViewModel) {
        return new ZaldeZaPlugin(pluginContext2, zaldeZaPluginViewModel);
    }

    /**
     * The view model comes from its provider on each call, so each plugin receives whatever
     * instance that provider returns.
     */
    @Override
    public ZaldeZaPlugin get() {
        return create(this.profileService.get(), this.settingsSource.get());
    }
}
