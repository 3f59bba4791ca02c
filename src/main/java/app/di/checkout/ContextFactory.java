/*
 * Creates an OrderStatusMapper from an Android Context. get() asks the stored provider for the
 * Context on every call and builds a fresh mapper through create().
 */
package app.di.checkout;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<OrderStatusMapper> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextFactory of(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context skip the provider.
   */
  public static OrderStatusMapper create(Context context) {
    return new OrderStatusMapper(context);
  }

  @Override
  public OrderStatusMapper get() {
    // The Context is fetched again on each call and is not kept by this factory.
    return create(contextProvider.get());
  }
}
