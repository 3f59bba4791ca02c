/*
 * Creates UnviewedNotificationCountProvider instances. get() fetches a FeedNotificationGateway
 * from configProvider, and newInstance passes it to the constructor. Every get() call builds a new
 * object, using whatever gateway the provider returns at that moment.
 */
package app.factory.order;

import app.feed.notifications.FeedNotificationGateway;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderItemFactory implements Factory<UnviewedNotificationCountProvider> {
  private final Provider<FeedNotificationGateway> configProvider;

  public OrderItemFactory(Provider<FeedNotificationGateway> configProvider) {
    this.configProvider = configProvider;
  }

  public static OrderItemFactory create(Provider<FeedNotificationGateway> configProvider) {
    return new OrderItemFactory(configProvider);
  }

  public static UnviewedNotificationCountProvider newInstance(FeedNotificationGateway feedNotificationGateway) {
    return new UnviewedNotificationCountProvider(feedNotificationGateway);
  }

  @Override
  public UnviewedNotificationCountProvider get() {
    return newInstance(configProvider.get());
  }
}
