/*
 * Supplies MarkNotificationAsReadImpl to Dagger. Each get() resolves a FeedNotificationGateway
 * from configProvider and passes it to newInstance, which constructs the object. create is the
 * static entry point that wraps the provider, and nothing is cached between calls.
 */
package app.factory.order;

import app.feed.notifications.FeedNotificationGateway;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderHistoryFactory implements Factory<MarkNotificationAsReadImpl> {
  private final Provider<FeedNotificationGateway> configProvider;

  public OrderHistoryFactory(Provider<FeedNotificationGateway> configProvider) {
    this.configProvider = configProvider;
  }

  public static OrderHistoryFactory create(Provider<FeedNotificationGateway> configProvider) {
    return new OrderHistoryFactory(configProvider);
  }

  public static MarkNotificationAsReadImpl newInstance(FeedNotificationGateway feedNotificationGateway) {
    return new MarkNotificationAsReadImpl(feedNotificationGateway);
  }

  @Override
  public MarkNotificationAsReadImpl get() {
    return newInstance(configProvider.get());
  }
}
