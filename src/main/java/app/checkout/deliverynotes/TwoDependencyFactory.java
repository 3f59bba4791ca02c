/*
 * Builds DeliveryNotesCarouselPlugin for Dagger from a plugin context provider and a view model
 * provider. get resolves both providers and hands them to newInstance, which calls the plugin
 * constructor, so each call yields a new plugin.
 */
package app.checkout.deliverynotes;

import checkout.plugin.PluginContext2;

import dagger.internal.Factory;

public final class TwoDependencyFactory implements Factory<DeliveryNotesCarouselPlugin> {
    private final javax.inject.Provider<PluginContext2> firstProvider;
    private final javax.inject.Provider<DeliveryNotesCarouselPluginViewModel> secondProvider;

    public TwoDependencyFactory(javax.inject.Provider<PluginContext2> firstProvider, javax.inject.Provider<DeliveryNotesCarouselPluginViewModel> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static TwoDependencyFactory create(javax.inject.Provider<PluginContext2> firstProvider, javax.inject.Provider<DeliveryNotesCarouselPluginViewModel> secondProvider) {
        return new TwoDependencyFactory(firstProvider, secondProvider);
    }

    public static DeliveryNotesCarouselPlugin newInstance(PluginContext2 pluginContext, DeliveryNotesCarouselPluginViewModel viewModel) {
        return new DeliveryNotesCarouselPlugin(pluginContext, viewModel);
    }

    @Override
    public DeliveryNotesCarouselPlugin get() {
        // The context provider is resolved before the view model provider; plugin and view model
        // see the same context only if that provider returns a shared instance.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
