/*
 * Supplies MerchantDeliveryMethodMapper instances from three providers: a string resolver, a
 * delivery option selector and a delivery state mapper. get reads each provider once and passes
 * the values to newInstance, which calls the mapper constructor, so every get returns a new
 * mapper. create wraps the constructor, and newInstance can be used directly.
 */
package app.settings.factory;

import app.ui.StringResolver;

import delivery2.DeliveryOptionSelector;

import delivery.state.DeliveryStateMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsComponentFactory implements Factory<MerchantDeliveryMethodMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<DeliveryOptionSelector> deliveryOptionSelectorProvider;

  private final Provider<DeliveryStateMapper> deliveryStateMapperProvider;

  public SettingsComponentFactory(Provider<StringResolver> stringResolverProvider,
      Provider<DeliveryOptionSelector> deliveryOptionSelectorProvider,
      Provider<DeliveryStateMapper> deliveryStateMapperProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.deliveryOptionSelectorProvider = deliveryOptionSelectorProvider;
    this.deliveryStateMapperProvider = deliveryStateMapperProvider;
  }

  public static SettingsComponentFactory create(Provider<StringResolver> stringResolverProvider,
      Provider<DeliveryOptionSelector> deliveryOptionSelectorProvider,
      Provider<DeliveryStateMapper> deliveryStateMapperProvider) {
    return new SettingsComponentFactory(stringResolverProvider, deliveryOptionSelectorProvider, deliveryStateMapperProvider);
  }

  public static MerchantDeliveryMethodMapper newInstance(
      StringResolver stringResolver, DeliveryOptionSelector deliveryOptionSelector,
      DeliveryStateMapper deliveryStateMapper) {
    // The constructor receives the string resolver, the option selector and the state mapper in
    // that order; a null argument is passed through unchecked.
    return new MerchantDeliveryMethodMapper(stringResolver, deliveryOptionSelector, deliveryStateMapper);
  }

  @Override
  public MerchantDeliveryMethodMapper get() {
    // The providers are read left to right; if the second one throws, the first has already been
    // called and no mapper is built.
    return newInstance(stringResolverProvider.get(), deliveryOptionSelectorProvider.get(), deliveryStateMapperProvider.get());
  }
}
