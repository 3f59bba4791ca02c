/*
 * Builds a new DonationPlugin2 on each get, from a PluginContext2 and a DonationPluginViewModel
 * taken from two providers.
 */
package app.donation3;

import dagger.internal.Factory;

import javax.inject.Provider;

import checkout.plugin.PluginContext2;

public final class ScreenStateProvider implements Factory<DonationPlugin2> {
    private final Provider<PluginContext2> modelProvider;
    private final Provider<DonationPluginViewModel> dependenciesProvider;

    public ScreenStateProvider(Provider<PluginContext2> modelProvider, Provider<DonationPluginViewModel> dependenciesProvider) {
        this.modelProvider = modelProvider;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ScreenStateProvider create(Provider<PluginContext2> modelProvider, Provider<DonationPluginViewModel> dependenciesProvider) {
        return new ScreenStateProvider(modelProvider, dependenciesProvider);
    }

    public static DonationPlugin2 newInstance(PluginContext2 pluginContext, DonationPluginViewModel donationPluginViewModel) {
        return new DonationPlugin2(pluginContext, donationPluginViewModel);
    }

    @Override
    public DonationPlugin2 get() {
        // The context provider is called before the view model provider.
        return newInstance(this.modelProvider.get(), this.dependenciesProvider.get());
    }
}
