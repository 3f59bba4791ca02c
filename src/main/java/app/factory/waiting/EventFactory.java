/*
 * Creates WaitingAlertBannerSource instances from a WaitingMessagesSource. get() pulls the source
 * from eventProvider, and newInstance constructs the banner source, producing a new object for
 * every request. create is the static way to wrap the provider.
 */
package app.factory.waiting;

import app.waiting.remoteconfig.WaitingMessagesSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventFactory implements Factory<WaitingAlertBannerSource> {
  private final Provider<WaitingMessagesSource> eventProvider;

  public EventFactory(Provider<WaitingMessagesSource> eventProvider) {
    this.eventProvider = eventProvider;
  }

  public static EventFactory create(Provider<WaitingMessagesSource> eventProvider) {
    return new EventFactory(eventProvider);
  }

  public static WaitingAlertBannerSource newInstance(
      WaitingMessagesSource eventStateProvider) {
    return new WaitingAlertBannerSource(eventStateProvider);
  }

  @Override
  public WaitingAlertBannerSource get() {
    return newInstance(eventProvider.get());
  }
}
