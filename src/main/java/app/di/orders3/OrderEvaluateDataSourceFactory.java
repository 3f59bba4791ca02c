/*
 * Supplies a ChatMessageFormatter that wraps one StringResolver. get() resolves the provider on
 * every call, and provideOrderEvaluateDataSource constructs a new formatter from it with no
 * caching.
 */
package app.di.orders3;

import app.ui.StringResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderEvaluateDataSourceFactory implements Factory<ChatMessageFormatter> {
  private final Provider<StringResolver> serviceProvider;

  public OrderEvaluateDataSourceFactory(Provider<StringResolver> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChatMessageFormatter get() {
    return provideOrderEvaluateDataSource(serviceProvider.get());
  }

  public static OrderEvaluateDataSourceFactory create(
      Provider<StringResolver> serviceProvider) {
    return new OrderEvaluateDataSourceFactory(serviceProvider);
  }

  /**
   * Static, so callers that already hold a StringResolver can build the formatter without a
   * factory instance.
   */
  public static ChatMessageFormatter provideOrderEvaluateDataSource(
      StringResolver service) {
    return new ChatMessageFormatter(service);
  }
}
