/*
 * Dagger factory that builds a TrackFirstOrderPurchaseUseCaseImpl from five providers. create()
 * and the constructor only store the providers, and each get() pulls one value from every provider
 * and passes them to newInstance(), which calls the constructor directly. The providers are read
 * only inside get(), so creating the factory resolves no dependency.
 */
package app.acquisition;

import analytics11.AnalyticsTracker;
import app.acquisition.postorder.ReturningUserItemFilter;
import app.acquisition2.FirstOrderCheck;
import app.acquisition2.FirstOrderTracker;
import promotions.config.PromotionsConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FiveProviderFactory implements Factory<TrackFirstOrderPurchaseUseCaseImpl> {
  private final Provider<AnalyticsTracker> firstProvider;

  private final Provider<FirstOrderCheck> secondProvider;

  private final Provider<FirstOrderTracker> thirdProvider;

  private final Provider<PromotionsConfig> fourthProvider;

  private final Provider<ReturningUserItemFilter> fifthProvider;

  /**
   * Stores the providers without calling them; a null provider fails only later, when get()
   * dereferences it.
   */
  public FiveProviderFactory(Provider<AnalyticsTracker> firstProvider,
      Provider<FirstOrderCheck> secondProvider, Provider<FirstOrderTracker> thirdProvider,
      Provider<PromotionsConfig> fourthProvider, Provider<ReturningUserItemFilter> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static FiveProviderFactory create(Provider<AnalyticsTracker> firstProvider,
      Provider<FirstOrderCheck> secondProvider, Provider<FirstOrderTracker> thirdProvider,
      Provider<PromotionsConfig> fourthProvider,
      Provider<ReturningUserItemFilter> fifthProvider) {
    return new FiveProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * Builds the use case from values already resolved, with no provider involved; the argument
   * order must match the TrackFirstOrderPurchaseUseCaseImpl constructor.
   */
  public static TrackFirstOrderPurchaseUseCaseImpl newInstance(AnalyticsTracker analyticsTracker,
      FirstOrderCheck firstOrderCheck, FirstOrderTracker firstOrderTracker,
      PromotionsConfig promotionsConfig, ReturningUserItemFilter returningUserItemFilter) {
    return new TrackFirstOrderPurchaseUseCaseImpl(analyticsTracker, firstOrderCheck, firstOrderTracker, promotionsConfig, returningUserItemFilter);
  }

  @Override
  public TrackFirstOrderPurchaseUseCaseImpl get() {
    // Providers are called in parameter order, first to fifth, and a new use case is built on
    // every call.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
