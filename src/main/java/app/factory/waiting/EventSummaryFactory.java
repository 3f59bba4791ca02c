/*
 * Constructs DriverBannerResolver objects around a WaitingMessagesSource obtained from
 * eventProvider at get() time. newInstance performs the construction. Because the factory holds
 * only the provider, each call gives a new resolver.
 */
package app.factory.waiting;

import app.waiting.remoteconfig.WaitingMessagesSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventSummaryFactory implements Factory<DriverBannerResolver> {
  private final Provider<WaitingMessagesSource> eventProvider;

  public EventSummaryFactory(Provider<WaitingMessagesSource> eventProvider) {
    this.eventProvider = eventProvider;
  }

  public static EventSummaryFactory create(Provider<WaitingMessagesSource> eventProvider) {
    return new EventSummaryFactory(eventProvider);
  }

  public static DriverBannerResolver newInstance(
      WaitingMessagesSource eventStateProvider) {
    return new DriverBannerResolver(eventStateProvider);
  }

  @Override
  public DriverBannerResolver get() {
    return newInstance(eventProvider.get());
  }
}
