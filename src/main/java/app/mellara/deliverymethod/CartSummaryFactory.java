/*
 * Supplies DeliveryMethodView to Dagger; get draws a PluginContext2 and a
 * DeliveryModePluginViewModel from their providers and passes them, in that order, to newInstance.
 */
package app.mellara.deliverymethod;

import checkout.plugin.PluginContext2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds DeliveryMethodView from the plugin context and its view model.
 */
public final class CartSummaryFactory implements Factory<DeliveryMethodView> {
    private final Provider<PluginContext2> repositoryProvider;
    private final Provider<DeliveryModePluginViewModel> cartProvider;

    public CartSummaryFactory(Provider<PluginContext2> repositoryProvider,
            Provider<DeliveryModePluginViewModel> cartProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cartProvider = cartProvider;
    }

    public static CartSummaryFactory create(Provider<PluginContext2> repositoryProvider,
            Provider<DeliveryModePluginViewModel> cartProvider) {
        return new CartSummaryFactory(repositoryProvider, cartProvider);
    }

    public static DeliveryMethodView newInstance(PluginContext2 pluginContext, DeliveryModePluginViewModel viewModel) {
        return new DeliveryMethodView(pluginContext, viewModel);
    }

    @Override
    public DeliveryMethodView get() {
        // The view model comes from its own provider, so whether this view shares a view model
        // with others is decided by that provider's binding, not here.
        return newInstance(this.repositoryProvider.get(), this.cartProvider.get());
    }
}
