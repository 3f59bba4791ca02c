/*
 * Dagger factory for AppOpenedTrackerImpl that combines an analytics tracker, a set of
 * PurchaseOrderDataSupplier values and the promotions config. get() resolves the three providers
 * in order and hands the results to newInstance().
 */
package app.acquisition;

import analytics11.AnalyticsTracker;
import java.util.Set;
import promotions.config.PromotionsConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds an AppOpenedTrackerImpl. The set of PurchaseOrderDataSupplier values comes from its own provider, which
 * may supply an empty set.
 */
public final class SetProviderFactory implements Factory<AppOpenedTrackerImpl> {
  private final Provider<AnalyticsTracker> firstProvider;

  /**
   * The whole set comes from one provider, so get() passes on whatever Set instance that provider
   * returns.
   */
  private final Provider<Set<PurchaseOrderDataSupplier>> setProvider;

  private final Provider<PromotionsConfig> thirdProvider;

  public SetProviderFactory(Provider<AnalyticsTracker> firstProvider,
      Provider<Set<PurchaseOrderDataSupplier>> setProvider, Provider<PromotionsConfig> thirdProvider) {
    this.firstProvider = firstProvider;
    this.setProvider = setProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SetProviderFactory create(Provider<AnalyticsTracker> firstProvider,
      Provider<Set<PurchaseOrderDataSupplier>> setProvider, Provider<PromotionsConfig> thirdProvider) {
    return new SetProviderFactory(firstProvider, setProvider, thirdProvider);
  }

  public static AppOpenedTrackerImpl newInstance(AnalyticsTracker analyticsTracker,
      Set<PurchaseOrderDataSupplier> authOtpTypes, PromotionsConfig promotionsConfig) {
    // The set received as authOtpTypes becomes the constructor's second argument.
    return new AppOpenedTrackerImpl(analyticsTracker, authOtpTypes, promotionsConfig);
  }

  @Override
  public AppOpenedTrackerImpl get() {
    return newInstance(firstProvider.get(), setProvider.get(), thirdProvider.get());
  }
}
