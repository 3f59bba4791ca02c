/*
 * Builds OrderDetailBagDiffResponseToBagDiffMapper objects for Dagger from two injected providers,
 * one for FlavorConfig and one for CampaignTagFilter. create() wraps the providers in a new
 * factory on every call. get() pulls a value from each provider and passes both to newInstance(),
 * which calls the mapper's constructor. newInstance() can also be called directly with ready
 * values, skipping the providers.
 */
package br.com.miretec.order.delivery.commons.domain.mapper;

import app.campaign.CampaignTagFilter;

import config.flavor.FlavorConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailBagDiffResponseToBagDiffMapper_Factory implements Factory<OrderDetailBagDiffResponseToBagDiffMapper> {
  private final Provider<FlavorConfig> babelProvider;

  private final Provider<CampaignTagFilter> containsFreeDeliveryDishTagProvider;

  public OrderDetailBagDiffResponseToBagDiffMapper_Factory(
      Provider<FlavorConfig> babelProvider,
      Provider<CampaignTagFilter> containsFreeDeliveryDishTagProvider) {
    this.babelProvider = babelProvider;
    this.containsFreeDeliveryDishTagProvider = containsFreeDeliveryDishTagProvider;
  }

  /**
   * Both providers are queried on each call, in constructor order: FlavorConfig first, then
   * CampaignTagFilter.
   */
  @Override
  public OrderDetailBagDiffResponseToBagDiffMapper get() {
    return newInstance(babelProvider.get(), containsFreeDeliveryDishTagProvider.get());
  }

  public static OrderDetailBagDiffResponseToBagDiffMapper_Factory create(
      Provider<FlavorConfig> babelProvider,
      Provider<CampaignTagFilter> containsFreeDeliveryDishTagProvider) {
    return new OrderDetailBagDiffResponseToBagDiffMapper_Factory(babelProvider, containsFreeDeliveryDishTagProvider);
  }

  public static OrderDetailBagDiffResponseToBagDiffMapper newInstance(FlavorConfig babel,
      CampaignTagFilter containsFreeDeliveryDishTag) {
    return new OrderDetailBagDiffResponseToBagDiffMapper(babel, containsFreeDeliveryDishTag);
  }
}
