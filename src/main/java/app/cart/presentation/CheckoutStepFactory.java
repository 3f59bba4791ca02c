/*
 * Builds an ItemsPlugin from the plugin context, an ItemsPluginViewModel, an ItemsSwipeHelper and
 * an OnboardingDismisser. get() asks each provider once and passes the results straight through
 * newInstance to the constructor, in the same order throughout.
 */
package app.cart.presentation;

import checkout.plugin.PluginContext2;

import app.items.swipe.ItemsSwipeHelper;

import app.checkout7.OnboardingDismisser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutStepFactory implements Factory<ItemsPlugin> {
    private final Provider<PluginContext2> clientProvider;
    /**
     * checkoutProvider yields the ItemsPluginViewModel and is called on every get(), so whether
     * plugins share one view model depends on how this provider is scoped.
     */
    private final Provider<ItemsPluginViewModel> checkoutProvider;
    private final Provider<OnboardingDismisser> notifierProvider;
    /**
     * paymentProvider yields the swipe helper and notifierProvider yields the onboarding
     * dismisser; the names do not match the types.
     */
    private final Provider<ItemsSwipeHelper> paymentProvider;

    public CheckoutStepFactory(Provider<PluginContext2> clientProvider, Provider<ItemsPluginViewModel> checkoutProvider, Provider<ItemsSwipeHelper> paymentProvider, Provider<OnboardingDismisser> notifierProvider) {
        this.clientProvider = clientProvider;
        this.checkoutProvider = checkoutProvider;
        this.paymentProvider = paymentProvider;
        this.notifierProvider = notifierProvider;
    }

    public static CheckoutStepFactory create(Provider<PluginContext2> clientProvider, Provider<ItemsPluginViewModel> checkoutProvider, Provider<ItemsSwipeHelper> paymentProvider, Provider<OnboardingDismisser> notifierProvider) {
        return new CheckoutStepFactory(clientProvider, checkoutProvider, paymentProvider, notifierProvider);
    }

    /**
     * Builds the plugin directly when all four dependencies are already at hand.
     */
    public static ItemsPlugin newInstance(PluginContext2 client, ItemsPluginViewModel checkout, ItemsSwipeHelper payment, OnboardingDismisser notifier) {
        return new ItemsPlugin(client, checkout, payment, notifier);
    }

    @Override // javax.inject.Provider
    public ItemsPlugin get() {
        return newInstance(this.clientProvider.get(), this.checkoutProvider.get(), this.paymentProvider.get(), this.notifierProvider.get());
    }
}
