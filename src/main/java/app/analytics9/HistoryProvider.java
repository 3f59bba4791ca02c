/*
 * Dagger factory for DialogAnalyticsTracker: get() resolves the injected AnalyticsTracker and
 * passes it to provide(), which builds a new DialogAnalyticsTracker on every call.
 */
package app.analytics9;

import analytics11.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HistoryProvider implements Factory<DialogAnalyticsTracker> {

  private final Provider<AnalyticsTracker> clientProvider;

  public HistoryProvider(Provider<AnalyticsTracker> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static HistoryProvider create(Provider<AnalyticsTracker> clientProvider) {
    return new HistoryProvider(clientProvider);
  }

  public static DialogAnalyticsTracker provide(AnalyticsTracker client) {
    return new DialogAnalyticsTracker(client);
  }

  @Override
  public DialogAnalyticsTracker get() {
    // No caching happens here; the tracker provider is asked again on each call.
    return provide(clientProvider.get());
  }
}
