package app.driverinfo.presenter;

import analytics.driver.ViewDriverTracker;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new DriverInfoPresenter per get(), wrapping the provided ViewDriverTracker.
 */
public final class SearchFactory implements e_2<DriverInfoPresenter> {
  private final a_2<ViewDriverTracker> provider;

  public SearchFactory(final a_2<ViewDriverTracker> provider) {
    this.provider = provider;
  }

  public static SearchFactory create(final a_2<ViewDriverTracker> provider) {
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
