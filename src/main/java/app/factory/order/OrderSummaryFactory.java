/*
 * Creates UpdateNotViewedNotificationImpl objects by resolving a FeedNotificationGateway from
 * configProvider inside get() and passing it to newInstance. create wraps the provider. Because no
 * instance is kept, each get() returns a newly constructed object.
 */
package app.factory.order;

import app.feed.notifications.FeedNotificationGateway;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderSummaryFactory implements Factory<UpdateNotViewedNotificationImpl> {
  private final Provider<FeedNotificationGateway> configProvider;

  public OrderSummaryFactory(Provider<FeedNotificationGateway> configProvider) {
    this.configProvider = configProvider;
  }

  public static OrderSummaryFactory create(Provider<FeedNotificationGateway> configProvider) {
    return new OrderSummaryFactory(configProvider);
  }

  public static UpdateNotViewedNotificationImpl newInstance(FeedNotificationGateway feedNotificationGateway) {
    return new UpdateNotViewedNotificationImpl(feedNotificationGateway);
  }

  @Override
  public UpdateNotViewedNotificationImpl get() {
    return newInstance(configProvider.get());
  }
}
