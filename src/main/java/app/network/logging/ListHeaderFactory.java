/*
 * Dagger factory for LoggingInterceptor. It keeps a JsonConverter provider and a
 * RequestResponseLogger provider, and get passes one fresh value from each to newInstance.
 */
package app.network.logging;

import app.json.converter.JsonConverter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ListHeaderFactory implements Factory<LoggingInterceptor> {
  private final Provider<JsonConverter> resourcesProvider;

  private final Provider<RequestResponseLogger> itemProvider;

  public ListHeaderFactory(Provider<JsonConverter> resourcesProvider,
      Provider<RequestResponseLogger> itemProvider) {
    this.resourcesProvider = resourcesProvider;
    this.itemProvider = itemProvider;
  }

  public static ListHeaderFactory create(Provider<JsonConverter> resourcesProvider,
      Provider<RequestResponseLogger> itemProvider) {
    return new ListHeaderFactory(resourcesProvider, itemProvider);
  }

  public static LoggingInterceptor newInstance(JsonConverter moshiConverter,
      RequestResponseLogger requestResponseLogger) {
    return new LoggingInterceptor(moshiConverter, requestResponseLogger);
  }

  @Override
  public LoggingInterceptor get() {
    // Argument order follows the LoggingInterceptor constructor, converter first and logger
    // second. Nothing is cached, so each call builds a new interceptor.
    return newInstance(resourcesProvider.get(), itemProvider.get());
  }
}
