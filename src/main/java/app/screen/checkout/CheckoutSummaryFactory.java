/*
 * Supplies VoucherPlugin to Dagger by pairing the PluginContext2 with a VoucherPluginViewModel, a
 * VoucherNavigator and a DiscoveryPageNavigator. get draws one instance from each provider in
 * declaration order and passes them by position to newInstance.
 */
package app.screen.checkout;

import app.navigation6.DiscoveryPageNavigator;

import checkout.plugin.PluginContext2;

import app.voucher.VoucherNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds VoucherPlugin from the plugin context, its view model, a voucher navigator and a discovery
 * navigator; field names do not match these types.
 */
public final class CheckoutSummaryFactory implements Factory<VoucherPlugin> {
    private final Provider<PluginContext2> repositoryProvider;
    private final Provider<VoucherPluginViewModel> cartProvider;
    private final Provider<VoucherNavigator> taxProvider;
    private final Provider<DiscoveryPageNavigator> analyticsProvider;

    public CheckoutSummaryFactory(Provider<PluginContext2> repositoryProvider,
            Provider<VoucherPluginViewModel> cartProvider, Provider<VoucherNavigator> taxProvider,
            Provider<DiscoveryPageNavigator> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cartProvider = cartProvider;
        this.taxProvider = taxProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static CheckoutSummaryFactory create(Provider<PluginContext2> repositoryProvider,
            Provider<VoucherPluginViewModel> cartProvider, Provider<VoucherNavigator> taxProvider,
            Provider<DiscoveryPageNavigator> analyticsProvider) {
        return new CheckoutSummaryFactory(repositoryProvider, cartProvider, taxProvider,
                analyticsProvider);
    }

    /**
     * The parameter types, in order PluginContext2, VoucherPluginViewModel, VoucherNavigator and
     * DiscoveryPageNavigator, fix how the plugin constructor receives them, whatever the parameter
     * names say.
     */
    public static VoucherPlugin newInstance(PluginContext2 pluginContext,
            VoucherPluginViewModel container, VoucherNavigator taxService,
            DiscoveryPageNavigator dispatchers) {
        return new VoucherPlugin(pluginContext, container, taxService, dispatchers);
    }

    @Override
    public VoucherPlugin get() {
        // The view model provider is called on each get, so a plugin built here shares a view
        // model with others only if that provider is scoped to return the same one.
        return newInstance(this.repositoryProvider.get(), this.cartProvider.get(),
                this.taxProvider.get(),
                this.analyticsProvider.get());
    }
}
