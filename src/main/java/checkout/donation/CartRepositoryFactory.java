/*
 * Produces a WeightedCampaignSelector from a single RangeCounter provider and builds a new
 * selector on every get call. newInstance builds a selector from an existing RangeCounter without
 * going through a provider.
 */
package checkout.donation;

import app.checkout9.RangeCounter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CartRepositoryFactory implements Factory<WeightedCampaignSelector> {
  /**
   * Despite its name, this supplies the RangeCounter that is handed to the selector.
   */
  private final Provider<RangeCounter> storeProvider;

  public CartRepositoryFactory(Provider<RangeCounter> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static CartRepositoryFactory create(Provider<RangeCounter> storeProvider) {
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
