/*
 * Supplies TrackingBannerResolver to Dagger. Each get() resolves a WaitingMessagesSource through
 * eventProvider and forwards it to newInstance, which constructs a separate resolver. The factory
 * itself keeps only the provider, never a built resolver.
 */
package app.factory.waiting;

import app.waiting.remoteconfig.WaitingMessagesSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventListFactory implements Factory<TrackingBannerResolver> {
  private final Provider<WaitingMessagesSource> eventProvider;

  public EventListFactory(Provider<WaitingMessagesSource> eventProvider) {
    this.eventProvider = eventProvider;
  }

  public static EventListFactory create(Provider<WaitingMessagesSource> eventProvider) {
    return new EventListFactory(eventProvider);
  }

  public static TrackingBannerResolver newInstance(
      WaitingMessagesSource eventStateProvider) {
    return new TrackingBannerResolver(eventStateProvider);
  }

  @Override
  public TrackingBannerResolver get() {
    return newInstance(eventProvider.get());
  }
}
