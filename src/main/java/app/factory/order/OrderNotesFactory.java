/*
 * Produces SaveFeedNotificationsImpl objects for Dagger. create stores the gateway provider. Each
 * get() then resolves a FeedNotificationGateway and hands it to newInstance, which constructs a
 * fresh SaveFeedNotificationsImpl with no caching in between.
 */
package app.factory.order;

import app.feed.notifications.FeedNotificationGateway;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderNotesFactory implements Factory<SaveFeedNotificationsImpl> {
  private final Provider<FeedNotificationGateway> configProvider;

  public OrderNotesFactory(Provider<FeedNotificationGateway> configProvider) {
    this.configProvider = configProvider;
  }

  public static OrderNotesFactory create(Provider<FeedNotificationGateway> configProvider) {
    return new OrderNotesFactory(configProvider);
  }

  public static SaveFeedNotificationsImpl newInstance(FeedNotificationGateway feedNotificationGateway) {
    return new SaveFeedNotificationsImpl(feedNotificationGateway);
  }

  @Override
  public SaveFeedNotificationsImpl get() {
    return newInstance(configProvider.get());
  }
}
