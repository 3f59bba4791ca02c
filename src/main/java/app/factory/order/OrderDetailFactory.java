/*
 * Builds FetchNotViewedNotificationCounter objects from a FeedNotificationGateway and
 * CardStatePreferences, both resolved through Dagger providers whenever get() is called.
 * newInstance does the construction and can also be called directly when both dependencies are
 * already at hand.
 */
package app.factory.order;

import app.feed.notifications.FeedNotificationGateway;
import dagger.internal.Factory;
import javax.inject.Provider;
import prefs.CardStatePreferences;

public final class OrderDetailFactory implements Factory<FetchNotViewedNotificationCounter> {
  private final Provider<FeedNotificationGateway> detailProvider;

  private final Provider<CardStatePreferences> settingsProvider;

  public OrderDetailFactory(Provider<FeedNotificationGateway> detailProvider,
      Provider<CardStatePreferences> settingsProvider) {
    this.detailProvider = detailProvider;
    this.settingsProvider = settingsProvider;
  }

  public static OrderDetailFactory create(Provider<FeedNotificationGateway> detailProvider,
      Provider<CardStatePreferences> settingsProvider) {
    return new OrderDetailFactory(detailProvider, settingsProvider);
  }

  public static FetchNotViewedNotificationCounter newInstance(FeedNotificationGateway configImpl,
      CardStatePreferences resourcesImpl) {
    return new FetchNotViewedNotificationCounter(configImpl, resourcesImpl);
  }

  @Override
  public FetchNotViewedNotificationCounter get() {
    // detailProvider gives the gateway and settingsProvider gives the preferences, matching
    // newInstance's parameter order.
    return newInstance(detailProvider.get(), settingsProvider.get());
  }
}
