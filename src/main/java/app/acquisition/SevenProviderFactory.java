/*
 * Dagger factory that assembles a TrackPurchaseUseCase from seven dependencies: the analytics
 * tracker, delivery rules, event flags, a Clock2, the first-order check, the promotions config and
 * the returning-user item filter. create() and the constructor only store the providers; get()
 * resolves all seven and forwards them through newInstance(), so the constructor call lives in one
 * place.
 */
package app.acquisition;

import analytics11.AnalyticsTracker;
import app.acquisition.postorder.ReturningUserItemFilter;
import app.acquisition2.FirstOrderCheck;
import app.events.flags.EventFlagsSource;
import app.ui.Clock2;
import app.mealtime.DeliveryRuleProvider;
import promotions.config.PromotionsConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SevenProviderFactory implements Factory<TrackPurchaseUseCase> {
  private final Provider<AnalyticsTracker> firstProvider;

  private final Provider<DeliveryRuleProvider> secondProvider;

  private final Provider<EventFlagsSource> thirdProvider;

  private final Provider<Clock2> fourthProvider;

  private final Provider<FirstOrderCheck> fifthProvider;

  private final Provider<PromotionsConfig> sixthProvider;

  private final Provider<ReturningUserItemFilter> seventhProvider;

  /**
   * Each provider is stored unchanged, and nothing is resolved until get().
   */
  public SevenProviderFactory(Provider<AnalyticsTracker> firstProvider,
      Provider<DeliveryRuleProvider> secondProvider, Provider<EventFlagsSource> thirdProvider,
      Provider<Clock2> fourthProvider, Provider<FirstOrderCheck> fifthProvider,
      Provider<PromotionsConfig> sixthProvider,
      Provider<ReturningUserItemFilter> seventhProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
  }

  public static SevenProviderFactory create(Provider<AnalyticsTracker> firstProvider,
      Provider<DeliveryRuleProvider> secondProvider, Provider<EventFlagsSource> thirdProvider,
      Provider<Clock2> fourthProvider, Provider<FirstOrderCheck> fifthProvider,
      Provider<PromotionsConfig> sixthProvider,
      Provider<ReturningUserItemFilter> seventhProvider) {
    return new SevenProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider);
  }

  /**
   * Takes values that are already resolved; the seven must arrive in the same order as the
   * TrackPurchaseUseCase constructor, so reordering either side means changing both.
   */
  public static TrackPurchaseUseCase newInstance(AnalyticsTracker analyticsTracker,
      DeliveryRuleProvider deliveryRuleProvider, EventFlagsSource eventFlagsSource, Clock2 clock,
      FirstOrderCheck firstOrderCheck, PromotionsConfig promotionsConfig,
      ReturningUserItemFilter returningUserItemFilter) {
    return new TrackPurchaseUseCase(analyticsTracker, deliveryRuleProvider, eventFlagsSource, clock, firstOrderCheck, promotionsConfig, returningUserItemFilter);
  }

  @Override
  public TrackPurchaseUseCase get() {
    // Java evaluates the arguments left to right, so the providers resolve first to seventh, and a
    // fresh TrackPurchaseUseCase is built on each call.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get());
  }
}
