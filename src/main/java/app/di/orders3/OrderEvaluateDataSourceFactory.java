package app.di.orders3;

import app.ui.StringResolver;
import y63.a_2;
import z53.e_2;

/**
 * Builds a ChatMessageFormatter from a StringResolver. A new instance is created on every get().
 */
public final class OrderEvaluateDataSourceFactory implements e_2<ChatMessageFormatter> {
  private final a_2<StringResolver> serviceProvider;

  public OrderEvaluateDataSourceFactory(a_2<StringResolver> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChatMessageFormatter get() {
    return provideOrderEvaluateDataSource(serviceProvider.get());
  }

  public static OrderEvaluateDataSourceFactory create(
      a_2<StringResolver> serviceProvider) {
    return new OrderEvaluateDataSourceFactory(serviceProvider);
  }

  /**
   * The method name differs from the type it returns; callers should rely on the return type.
   */
  public static ChatMessageFormatter provideOrderEvaluateDataSource(
      StringResolver service) {
    return new ChatMessageFormatter(service);
  }
}
