package app.di.checkout;

import android.content.Context;

import y63.a_2;

import z53.e_2;

/**
 * The Context comes from the provider on each get(), so the mapper holds the Context handed out at
 * that moment.
 */
public final class ContextFactory implements e_2<OrderStatusMapper> {
  private final a_2<Context> contextProvider;

  public ContextFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextFactory of(a_2<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  /**
   * Direct construction path when a Context is already at hand.
   */
  public static OrderStatusMapper create(Context context) {
    return new OrderStatusMapper(context);
  }

  @Override
  public OrderStatusMapper get() {
    return create(contextProvider.get());
  }
}
