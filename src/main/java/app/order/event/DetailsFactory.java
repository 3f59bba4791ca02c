/*
 * Dagger factory for CancelEventLogger. Each get resolves an AnalyticsTracker from the stored
 * provider and passes it to newInstance, so every call builds a new logger and nothing is cached
 * here.
 */
package app.order.event;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DetailsFactory implements Factory<CancelEventLogger> {

  private final Provider<AnalyticsTracker> dependency;

  public DetailsFactory(Provider<AnalyticsTracker> dependency) {

    this.dependency = dependency;
  }

  public static DetailsFactory create(Provider<AnalyticsTracker> dependency) {

    return new DetailsFactory(dependency);
  }

  public static CancelEventLogger newInstance(AnalyticsTracker analyticsTracker) {

    return new CancelEventLogger(analyticsTracker);
  }

  @Override
  public CancelEventLogger get() {

    return newInstance(dependency.get());
  }
}
