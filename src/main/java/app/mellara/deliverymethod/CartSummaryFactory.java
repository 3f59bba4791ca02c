package app.mellara.deliverymethod;

import checkout.plugin.PluginContext2;

import app.logging.Provider2;

import dagger.internal.Factory;

/**
 * Builds DeliveryMethodView from the plugin context and its view model.
 */
public final class CartSummaryFactory implements Factory<DeliveryMethodView> {
    private final Provider2<PluginContext2> repositoryProvider;
    private final Provider2<DeliveryModePluginViewModel> cartProvider;

    public CartSummaryFactory(Provider2<PluginContext2> repositoryProvider,
            Provider2<DeliveryModePluginViewModel> cartProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cartProvider = cartProvider;
    }

    public static CartSummaryFactory create(Provider2<PluginContext2> repositoryProvider,
            Provider2<DeliveryModePluginViewModel> cartProvider) {
        return new CartSummaryFactory(repositoryProvider, cartProvider);
    }

    public static DeliveryMethodView newInstance(PluginContext2 pluginContext, DeliveryModePluginViewModel viewModel) {
        // The view receives whichever view model instance the provider yields, so sharing depends
        // on that provider's scope.
        return new DeliveryMethodView(pluginContext, viewModel);
    }

    @Override
    public DeliveryMethodView get() {
        // Both dependencies are resolved again on each get().
        return newInstance(this.repositoryProvider.get(), this.cartProvider.get());
    }
}
