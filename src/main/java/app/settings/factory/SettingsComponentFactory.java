package app.settings.factory;

import app.ui.StringResolver;

import delivery2.DeliveryOptionSelector;

import delivery.state.DeliveryStateMapper;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new MerchantDeliveryMethodMapper on each get(), even though the class name says
 * settings.
 */
public final class SettingsComponentFactory implements e_2<MerchantDeliveryMethodMapper> {
  private final a_2<StringResolver> stringResolverProvider;

  private final a_2<DeliveryOptionSelector> deliveryOptionSelectorProvider;

  private final a_2<DeliveryStateMapper> deliveryStateMapperProvider;

  public SettingsComponentFactory(a_2<StringResolver> stringResolverProvider,
      a_2<DeliveryOptionSelector> deliveryOptionSelectorProvider,
      a_2<DeliveryStateMapper> deliveryStateMapperProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.deliveryOptionSelectorProvider = deliveryOptionSelectorProvider;
    this.deliveryStateMapperProvider = deliveryStateMapperProvider;
  }

  /**
   * Static entry point. It takes the same three providers, in the same order, as the constructor.
   */
  public static SettingsComponentFactory create(a_2<StringResolver> stringResolverProvider,
      a_2<DeliveryOptionSelector> deliveryOptionSelectorProvider,
      a_2<DeliveryStateMapper> deliveryStateMapperProvider) {
    return new SettingsComponentFactory(stringResolverProvider, deliveryOptionSelectorProvider, deliveryStateMapperProvider);
  }

  public static MerchantDeliveryMethodMapper newInstance(
      StringResolver stringResolver, DeliveryOptionSelector deliveryOptionSelector,
      DeliveryStateMapper deliveryStateMapper) {
    return new MerchantDeliveryMethodMapper(stringResolver, deliveryOptionSelector, deliveryStateMapper);
  }

  /**
   * Resolves the three providers in the listed order and returns a new mapper.
   */
  @Override
  public MerchantDeliveryMethodMapper get() {
    return newInstance(stringResolverProvider.get(), deliveryOptionSelectorProvider.get(), deliveryStateMapperProvider.get());
  }
}
