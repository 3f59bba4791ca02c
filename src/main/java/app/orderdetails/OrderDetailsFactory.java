package app.orderdetails;

import app.analytics.di.PixAnalyticsTracker;
import app.profile.di.WaitingPaymentInfoProvider;
import app.ui.StringResolver;

import y63.a_2;
import z53.e_2;

/**
 * Field names do not match the injected types. The repository slot holds a StringResolver, the
 * mapper slot a WaitingPaymentInfoProvider, and the gateway slot a PixAnalyticsTracker.
 */
public final class OrderDetailsFactory implements e_2<ListPresenter> {
  private final a_2<StringResolver> repositoryProvider;

  private final a_2<WaitingPaymentInfoProvider> mapperProvider;

  private final a_2<PixAnalyticsTracker> gatewayProvider;

  public OrderDetailsFactory(
      a_2<StringResolver> repositoryProvider,
      a_2<WaitingPaymentInfoProvider> mapperProvider,
      a_2<PixAnalyticsTracker> gatewayProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ListPresenter get() {
    // The argument order is resolver, info provider, tracker, which is the order the ListPresenter
    // constructor expects.
    return newInstance(
        repositoryProvider.get(), mapperProvider.get(), gatewayProvider.get());
  }

  public static OrderDetailsFactory create(
      a_2<StringResolver> repositoryProvider,
      a_2<WaitingPaymentInfoProvider> mapperProvider,
      a_2<PixAnalyticsTracker> gatewayProvider) {
    return new OrderDetailsFactory(repositoryProvider, mapperProvider, gatewayProvider);
  }

  public static ListPresenter newInstance(
      StringResolver repository,
      WaitingPaymentInfoProvider mapper,
      PixAnalyticsTracker gateway) {
    return new ListPresenter(repository, mapper, gateway);
  }
}
