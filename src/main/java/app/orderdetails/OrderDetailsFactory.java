/*
 * Builds ListPresenter objects for Dagger from three providers. get() reads a StringResolver, a
 * WaitingPaymentInfoProvider and a PixAnalyticsTracker, in that order, and passes them to
 * newInstance, which calls the constructor. create() returns a factory wired to those providers
 * and holds no other state.
 */
package app.orderdetails;

import app.analytics.di.PixAnalyticsTracker;
import app.profile.di.WaitingPaymentInfoProvider;
import app.ui.StringResolver;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderDetailsFactory implements Factory<ListPresenter> {
  /**
   * Supplies the StringResolver placed first in the presenter's constructor.
   */
  private final Provider<StringResolver> repositoryProvider;

  /**
   * Supplies the WaitingPaymentInfoProvider placed second.
   */
  private final Provider<WaitingPaymentInfoProvider> mapperProvider;

  /**
   * Supplies the PixAnalyticsTracker placed third.
   */
  private final Provider<PixAnalyticsTracker> gatewayProvider;

  public OrderDetailsFactory(
      Provider<StringResolver> repositoryProvider,
      Provider<WaitingPaymentInfoProvider> mapperProvider,
      Provider<PixAnalyticsTracker> gatewayProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ListPresenter get() {
    // Each provider is called once per get(), left to right. Two presenters share a dependency
    // only if its provider returns the same object twice.
    return newInstance(
        repositoryProvider.get(), mapperProvider.get(), gatewayProvider.get());
  }

  public static OrderDetailsFactory create(
      Provider<StringResolver> repositoryProvider,
      Provider<WaitingPaymentInfoProvider> mapperProvider,
      Provider<PixAnalyticsTracker> gatewayProvider) {
    return new OrderDetailsFactory(repositoryProvider, mapperProvider, gatewayProvider);
  }

  public static ListPresenter newInstance(
      StringResolver repository,
      WaitingPaymentInfoProvider mapper,
      PixAnalyticsTracker gateway) {
    return new ListPresenter(repository, mapper, gateway);
  }
}
