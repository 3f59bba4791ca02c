/*
 * Produces DriverInfoPresenter objects. get() takes a ViewDriverTracker from the stored provider
 * and passes it to newInstance, so every call constructs a new presenter around whatever tracker
 * the provider returns.
 */
package app.driverinfo.presenter;

import analytics.driver.ViewDriverTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchFactory implements Factory<DriverInfoPresenter> {
  private final Provider<ViewDriverTracker> provider;

  public SearchFactory(final Provider<ViewDriverTracker> provider) {
    this.provider = provider;
  }

  public static SearchFactory create(final Provider<ViewDriverTracker> provider) {
    return new SearchFactory(provider);
  }

  public static DriverInfoPresenter newInstance(final ViewDriverTracker driverTracker) {
    return new DriverInfoPresenter(driverTracker);
  }

  @Override
  public DriverInfoPresenter get() {
    return newInstance(provider.get());
  }
}
