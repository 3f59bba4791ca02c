/*
 * Dagger factory that builds a LogzioRequestResponseLogger from a BodySanitizer, a LoggingGate and
 * a DispatcherProvider. Construction only stores the three providers. get reads each one and
 * passes the values to newInstance, the same static path that callers holding these objects can
 * use directly.
 */
package app.network.logging;

import app.webservice.config.LoggingGate;
import dispatchers.DispatcherProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ListStateFactory implements Factory<LogzioRequestResponseLogger> {
  private final Provider<BodySanitizer> itemsProvider;

  private final Provider<LoggingGate> detailsProvider;

  private final Provider<DispatcherProvider> preferencesProvider;

  public ListStateFactory(Provider<BodySanitizer> itemsProvider,
      Provider<LoggingGate> detailsProvider,
      Provider<DispatcherProvider> preferencesProvider) {
    this.itemsProvider = itemsProvider;
    this.detailsProvider = detailsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ListStateFactory create(Provider<BodySanitizer> itemsProvider,
      Provider<LoggingGate> detailsProvider,
      Provider<DispatcherProvider> preferencesProvider) {
    return new ListStateFactory(itemsProvider, detailsProvider, preferencesProvider);
  }

  public static LogzioRequestResponseLogger newInstance(BodySanitizer bodySanitizer,
      LoggingGate loggingGate, DispatcherProvider dispatchers) {
    return new LogzioRequestResponseLogger(bodySanitizer, loggingGate, dispatchers);
  }

  @Override
  public LogzioRequestResponseLogger get() {
    // Each call asks all three providers afresh, in constructor order (sanitizer, gate,
    // dispatchers), and returns a new logger without caching it.
    return newInstance(itemsProvider.get(), detailsProvider.get(), preferencesProvider.get());
  }
}
