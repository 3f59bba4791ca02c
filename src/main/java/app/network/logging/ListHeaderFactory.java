package app.network.logging;

import app.json.converter.JsonConverter;
import y63.a_2;
import z53.e_2;

public final class ListHeaderFactory implements e_2<LoggingInterceptor> {
  private final a_2<JsonConverter> resourcesProvider;

  private final a_2<RequestResponseLogger> itemProvider;

  public ListHeaderFactory(a_2<JsonConverter> resourcesProvider,
      a_2<RequestResponseLogger> itemProvider) {
    this.resourcesProvider = resourcesProvider;
    this.itemProvider = itemProvider;
  }

  public static ListHeaderFactory create(a_2<JsonConverter> resourcesProvider,
      a_2<RequestResponseLogger> itemProvider) {
    return new ListHeaderFactory(resourcesProvider, itemProvider);
  }

  /**
   * Static path that builds the interceptor from an existing converter and logger.
   */
  public static LoggingInterceptor newInstance(JsonConverter moshiConverter,
      RequestResponseLogger requestResponseLogger) {
    return new LoggingInterceptor(moshiConverter, requestResponseLogger);
  }

  @Override
  public LoggingInterceptor get() {
    // Both collaborators are resolved from providers on every get, so each interceptor may receive
    // fresh or shared instances depending on bindings.
    return newInstance(resourcesProvider.get(), itemProvider.get());
  }
}
