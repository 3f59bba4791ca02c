/*
 * Builds MerchantMenuAnalyticsTrackerImpl objects for dependency injection. The factory holds two
 * providers, and each get() asks both for a value and passes the results to the static
 * newInstance, which calls the constructor. Every get() therefore returns a new tracker object,
 * while whether the AnalyticsTracker and ErrorLogger it receives are shared depends on the
 * providers supplied.
 */
package app.di.factories;

import analytics11.AnalyticsTracker;

import app.factory.sync.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DependencyFactory implements Factory<MerchantMenuAnalyticsTrackerImpl> {
  private final Provider<AnalyticsTracker> firstProvider;

  private final Provider<ErrorLogger> secondProvider;

  public DependencyFactory(
      final Provider<AnalyticsTracker> firstProvider,
      final Provider<ErrorLogger> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static DependencyFactory create(
      final Provider<AnalyticsTracker> firstProvider,
      final Provider<ErrorLogger> secondProvider) {
    return new DependencyFactory(firstProvider, secondProvider);
  }

  public static MerchantMenuAnalyticsTrackerImpl newInstance(
      final AnalyticsTracker analyticsTracker, final ErrorLogger errorLogger) {
    return new MerchantMenuAnalyticsTrackerImpl(analyticsTracker, errorLogger);
  }

  @Override
  public MerchantMenuAnalyticsTrackerImpl get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
