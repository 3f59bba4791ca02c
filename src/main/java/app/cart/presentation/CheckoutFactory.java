/*
 * Assembles an ItemsPluginViewModel from eight dependencies: the plugin context, a CartMapper, a
 * StringResolver and five checkout item use cases. Each get() asks every provider once, in
 * constructor parameter order, and hands the results to newInstance. newInstance then rearranges
 * them into the order the view model's constructor takes.
 */
package app.cart.presentation;

import checkout.items.IncreaseItemQuantity;

import checkout.items.RemoveCheckoutItemUseCase;

import checkout.items.UpdateCheckoutData;

import checkout.items.UpdateCheckoutItemQuantity;

import checkout.items.UpdateCheckoutUseCase;

import checkout.plugin.PluginContext2;

import app.ui.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutFactory implements Factory<ItemsPluginViewModel> {
    /**
     * Field names do not follow the types: for instance, addressProvider yields the
     * StringResolver, reportProvider yields the CartMapper and shippingProvider yields the
     * UpdateCheckoutItemQuantity.
     */
    private final Provider<StringResolver> addressProvider;
    private final Provider<RemoveCheckoutItemUseCase> cartProvider;
    private final Provider<PluginContext2> clientProvider;
    private final Provider<UpdateCheckoutUseCase> discountsProvider;
    private final Provider<CartMapper> reportProvider;
    private final Provider<UpdateCheckoutData> rulesProvider;
    private final Provider<IncreaseItemQuantity> paymentProvider;
    private final Provider<UpdateCheckoutItemQuantity> shippingProvider;

    /**
     * create(), newInstance() and get() all use this parameter order; the field declarations are
     * in a different order, which has no effect.
     */
    public CheckoutFactory(Provider<PluginContext2> clientProvider, Provider<CartMapper> reportProvider, Provider<RemoveCheckoutItemUseCase> cartProvider, Provider<IncreaseItemQuantity> paymentProvider, Provider<UpdateCheckoutData> rulesProvider, Provider<StringResolver> addressProvider, Provider<UpdateCheckoutUseCase> discountsProvider, Provider<UpdateCheckoutItemQuantity> shippingProvider) {
        this.clientProvider = clientProvider;
        this.reportProvider = reportProvider;
        this.cartProvider = cartProvider;
        this.paymentProvider = paymentProvider;
        this.rulesProvider = rulesProvider;
        this.addressProvider = addressProvider;
        this.discountsProvider = discountsProvider;
        this.shippingProvider = shippingProvider;
    }

    public static CheckoutFactory create(Provider<PluginContext2> clientProvider, Provider<CartMapper> reportProvider, Provider<RemoveCheckoutItemUseCase> cartProvider, Provider<IncreaseItemQuantity> paymentProvider, Provider<UpdateCheckoutData> rulesProvider, Provider<StringResolver> addressProvider, Provider<UpdateCheckoutUseCase> discountsProvider, Provider<UpdateCheckoutItemQuantity> shippingProvider) {
        return new CheckoutFactory(clientProvider, reportProvider, cartProvider, paymentProvider, rulesProvider, addressProvider, discountsProvider, shippingProvider);
    }

    /**
     * Parameters arrive as client, report, cart, payment, rules, address, discounts, shipping. The
     * constructor receives them as client, report, shipping, payment, cart, address, discounts,
     * rules, so keep this mapping in step with the constructor of ItemsPluginViewModel if either
     * signature changes.
     */
    public static ItemsPluginViewModel newInstance(PluginContext2 client, CartMapper report, RemoveCheckoutItemUseCase cart, IncreaseItemQuantity payment, UpdateCheckoutData rules, StringResolver address, UpdateCheckoutUseCase discounts, UpdateCheckoutItemQuantity shipping) {
        return new ItemsPluginViewModel(client, report, shipping, payment, cart, address, discounts, rules);
    }

    @Override // javax.inject.Provider
    public ItemsPluginViewModel get() {
        // Eight provider calls happen per invocation, and every get() yields a new view model.
        return newInstance(this.clientProvider.get(), this.reportProvider.get(), this.cartProvider.get(), this.paymentProvider.get(), this.rulesProvider.get(), this.addressProvider.get(), this.discountsProvider.get(), this.shippingProvider.get());
    }
}
