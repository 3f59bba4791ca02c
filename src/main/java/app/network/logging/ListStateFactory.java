package app.network.logging;

import app.webservice.config.LoggingGate;
import dispatchers.DispatcherProvider;
import y63.a_2;
import z53.e_2;

/**
 * Field names do not describe their contents; the types are what matter here.
 */
public final class ListStateFactory implements e_2<LogzioRequestResponseLogger> {
  private final a_2<BodySanitizer> itemsProvider;

  private final a_2<LoggingGate> detailsProvider;

  private final a_2<DispatcherProvider> preferencesProvider;

  public ListStateFactory(a_2<BodySanitizer> itemsProvider,
      a_2<LoggingGate> detailsProvider,
      a_2<DispatcherProvider> preferencesProvider) {
    this.itemsProvider = itemsProvider;
    this.detailsProvider = detailsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ListStateFactory create(a_2<BodySanitizer> itemsProvider,
      a_2<LoggingGate> detailsProvider,
      a_2<DispatcherProvider> preferencesProvider) {
    return new ListStateFactory(itemsProvider, detailsProvider, preferencesProvider);
  }

  /**
   * Static path that builds the logger straight from its three collaborators, bypassing the
   * providers.
   */
  public static LogzioRequestResponseLogger newInstance(BodySanitizer bodySanitizer,
      LoggingGate loggingGate, DispatcherProvider dispatchers) {
    return new LogzioRequestResponseLogger(bodySanitizer, loggingGate, dispatchers);
  }

  @Override
  public LogzioRequestResponseLogger get() {
    // Providers are resolved in constructor order: sanitizer, gate, then dispatchers; a mismatch
    // in this order would not compile, since the three types differ.
    return newInstance(itemsProvider.get(), detailsProvider.get(), preferencesProvider.get());
  }
}
