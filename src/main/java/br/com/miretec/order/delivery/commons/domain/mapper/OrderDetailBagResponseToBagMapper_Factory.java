/*
 * Creates OrderDetailBagResponseToBagMapper objects for Dagger. The factory keeps a FlavorConfig
 * provider and a CampaignTagFilter provider. Unlike the no-argument factories, create() builds a
 * new factory each time instead of returning a shared one. get() resolves both providers and hands
 * the values to newInstance().
 */
package br.com.miretec.order.delivery.commons.domain.mapper;

import app.campaign.CampaignTagFilter;

import config.flavor.FlavorConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailBagResponseToBagMapper_Factory implements Factory<OrderDetailBagResponseToBagMapper> {
  private final Provider<FlavorConfig> babelProvider;

  private final Provider<CampaignTagFilter> containsFreeDeliveryDishTagProvider;

  public OrderDetailBagResponseToBagMapper_Factory(
      Provider<FlavorConfig> babelProvider,
      Provider<CampaignTagFilter> containsFreeDeliveryDishTagProvider) {
    this.babelProvider = babelProvider;
    this.containsFreeDeliveryDishTagProvider = containsFreeDeliveryDishTagProvider;
  }

  /**
   * Both dependencies are fetched on each call, FlavorConfig first, then CampaignTagFilter, and
   * passed in that order to the mapper's constructor.
   */
  @Override
  public OrderDetailBagResponseToBagMapper get() {
    return newInstance(babelProvider.get(), containsFreeDeliveryDishTagProvider.get());
  }

  public static OrderDetailBagResponseToBagMapper_Factory create(
      Provider<FlavorConfig> babelProvider,
      Provider<CampaignTagFilter> containsFreeDeliveryDishTagProvider) {
    return new OrderDetailBagResponseToBagMapper_Factory(babelProvider, containsFreeDeliveryDishTagProvider);
  }

  public static OrderDetailBagResponseToBagMapper newInstance(FlavorConfig babel,
      CampaignTagFilter containsFreeDeliveryDishTag) {
    return new OrderDetailBagResponseToBagMapper(babel, containsFreeDeliveryDishTag);
  }
}
