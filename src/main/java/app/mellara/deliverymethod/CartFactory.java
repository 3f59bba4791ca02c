/*
 * Supplies DeliveryModePluginViewModel to Dagger from three providers: a PluginContext2, a
 * DeliveryMethodUiModelMapper and a SetDeliveryMode use case. get fetches each dependency and
 * passes it to newInstance, which also builds the view model from instances already in hand.
 */
package app.mellara.deliverymethod;

import checkout.deliverymode.usecase.SetDeliveryMode;

import checkout.plugin.PluginContext2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CartFactory implements Factory<DeliveryModePluginViewModel> {
    private final Provider<PluginContext2> repositoryProvider;
    private final Provider<DeliveryMethodUiModelMapper> itemFactoryProvider;
    private final Provider<SetDeliveryMode> analyticsProvider;

    public CartFactory(Provider<PluginContext2> repositoryProvider, Provider<DeliveryMethodUiModelMapper> itemFactoryProvider, Provider<SetDeliveryMode> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.itemFactoryProvider = itemFactoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static CartFactory create(Provider<PluginContext2> repositoryProvider, Provider<DeliveryMethodUiModelMapper> itemFactoryProvider, Provider<SetDeliveryMode> analyticsProvider) {
        return new CartFactory(repositoryProvider, itemFactoryProvider, analyticsProvider);
    }

    /**
     * Argument order must match the view model constructor: context, then mapper, then the
     * SetDeliveryMode use case, which is named updateCreditsEarnedUseCase here.
     */
    public static DeliveryModePluginViewModel newInstance(PluginContext2 pluginContext, DeliveryMethodUiModelMapper itemMapper, SetDeliveryMode updateCreditsEarnedUseCase) {
        return new DeliveryModePluginViewModel(pluginContext, itemMapper, updateCreditsEarnedUseCase);
    }

    @Override
    public DeliveryModePluginViewModel get() {
        // Builds a new view model on each call; nothing is cached here.
        return newInstance(this.repositoryProvider.get(), this.itemFactoryProvider.get(), this.analyticsProvider.get());
    }
}
