package checkout.donation;

import app.checkout9.RangeCounter;

import y63.a_2;

import z53.e_2;

/**
 * Produces a new CartRepository around whatever RangeCounter the provider yields on each call.
 */
public final class CartRepositoryFactory implements e_2<WeightedCampaignSelector> {
  private final a_2<RangeCounter> storeProvider;

  public CartRepositoryFactory(a_2<RangeCounter> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static CartRepositoryFactory create(a_2<RangeCounter> storeProvider) {
    return new CartRepositoryFactory(storeProvider);
  }

  public static WeightedCampaignSelector newInstance(RangeCounter rangeCounter) {
    return new WeightedCampaignSelector(rangeCounter);
  }

  @Override
  public WeightedCampaignSelector get() {
    return newInstance(storeProvider.get());
  }
}
