package app.di.factories;

import analytics11.AnalyticsTracker;

import app.factory.sync.ErrorLogger;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new MerchantMenuAnalyticsTrackerImpl per get() from two providers.
 */
public final class DependencyFactory implements e_2<MerchantMenuAnalyticsTrackerImpl> {
  private final a_2<AnalyticsTracker> firstProvider;

  private final a_2<ErrorLogger> secondProvider;

  public DependencyFactory(
      final a_2<AnalyticsTracker> firstProvider,
      final a_2<ErrorLogger> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static DependencyFactory create(
      final a_2<AnalyticsTracker> firstProvider,
      final a_2<ErrorLogger> secondProvider) {
    return new DependencyFactory(firstProvider, secondProvider);
  }

  /**
   * The argument order must match the constructor of MerchantMenuAnalyticsTrackerImpl: tracker
   * first, logger second.
   */
  public static MerchantMenuAnalyticsTrackerImpl newInstance(
      final AnalyticsTracker analyticsTracker, final ErrorLogger errorLogger) {
    return new MerchantMenuAnalyticsTrackerImpl(analyticsTracker, errorLogger);
  }

  @Override
  public MerchantMenuAnalyticsTrackerImpl get() {
    // Both providers are queried on every call, tracker before logger.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
