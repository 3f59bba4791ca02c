/*
 * Dagger factory for RequestResponseLoggingInterceptor, which needs only a RequestResponseLogger.
 * get fetches that logger from the stored provider and hands it to newInstance.
 */
package app.network.logging;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ListItemFactory implements Factory<RequestResponseLoggingInterceptor> {
  private final Provider<RequestResponseLogger> itemProvider;

  public ListItemFactory(Provider<RequestResponseLogger> itemProvider) {
    this.itemProvider = itemProvider;
  }

  public static ListItemFactory create(Provider<RequestResponseLogger> itemProvider) {
    return new ListItemFactory(itemProvider);
  }

  public static RequestResponseLoggingInterceptor newInstance(
      RequestResponseLogger requestResponseLogger) {
    return new RequestResponseLoggingInterceptor(requestResponseLogger);
  }

  @Override
  public RequestResponseLoggingInterceptor get() {
    // Nothing is cached here, so every get call yields a new interceptor.
    return newInstance(itemProvider.get());
  }
}
