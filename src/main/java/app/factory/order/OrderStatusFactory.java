/*
 * Builds GetFeedNotification from a FeedNotificationGateway and an UpdateNotViewedNotification,
 * each obtained from its own provider when get() runs. newInstance performs the construction, and
 * every call produces a new object.
 */
package app.factory.order;

import app.feed.notifications.FeedNotificationGateway;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderStatusFactory implements Factory<GetFeedNotification> {
  private final Provider<FeedNotificationGateway> configProvider;

  /**
   * Supplies the UpdateNotViewedNotification collaborator, which is resolved through its own
   * provider rather than built here.
   */
  private final Provider<UpdateNotViewedNotification> statusProvider;

  public OrderStatusFactory(Provider<FeedNotificationGateway> configProvider,
      Provider<UpdateNotViewedNotification> statusProvider) {
    this.configProvider = configProvider;
    this.statusProvider = statusProvider;
  }

  public static OrderStatusFactory create(Provider<FeedNotificationGateway> configProvider,
      Provider<UpdateNotViewedNotification> statusProvider) {
    return new OrderStatusFactory(configProvider, statusProvider);
  }

  public static GetFeedNotification newInstance(FeedNotificationGateway feedNotificationGateway,
      UpdateNotViewedNotification updateNotViewedNotification) {
    return new GetFeedNotification(feedNotificationGateway, updateNotViewedNotification);
  }

  @Override
  public GetFeedNotification get() {
    return newInstance(configProvider.get(), statusProvider.get());
  }
}
