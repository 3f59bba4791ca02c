/*
 * Dagger factory for `OrderCancellationDialogDataCache`, which takes no dependencies. `create()`
 * reuses a single factory from the holder class, and `get()` delegates to `newInstance()`, so
 * every call yields a new object.
 */
package br.com.miretec.waiting.data.datasource;

import dagger.internal.Factory;

public final class OrderCancellationDialogDataCache_Factory implements Factory<OrderCancellationDialogDataCache> {
  @Override
  public OrderCancellationDialogDataCache get() {
    return newInstance();
  }

  public static OrderCancellationDialogDataCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderCancellationDialogDataCache newInstance() {
    return new OrderCancellationDialogDataCache();
  }

  /**
   * The holder class defers building the shared factory until `create()` first touches `INSTANCE`.
   */
  private static final class InstanceHolder {
    private static final OrderCancellationDialogDataCache_Factory INSTANCE = new OrderCancellationDialogDataCache_Factory();
  }
}
