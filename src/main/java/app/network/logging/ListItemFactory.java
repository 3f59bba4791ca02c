package app.network.logging;

import y63.a_2;
import z53.e_2;

public final class ListItemFactory implements e_2<RequestResponseLoggingInterceptor> {
  private final a_2<RequestResponseLogger> itemProvider;

  public ListItemFactory(a_2<RequestResponseLogger> itemProvider) {
    this.itemProvider = itemProvider;
  }

  public static ListItemFactory create(a_2<RequestResponseLogger> itemProvider) {
    return new ListItemFactory(itemProvider);
  }

  /**
   * Static path that builds the interceptor from an existing logger without going through a
   * provider.
   */
  public static RequestResponseLoggingInterceptor newInstance(
      RequestResponseLogger requestResponseLogger) {
    return new RequestResponseLoggingInterceptor(requestResponseLogger);
  }

  @Override
  public RequestResponseLoggingInterceptor get() {
    // The logger is fetched from its provider each time, so interceptor instances share a logger
    // only if that provider returns one.
    return newInstance(itemProvider.get());
  }
}
