/*
 * Dagger factory for `WaitingDelayedOrderDialogDataCache`. A single factory instance, built on
 * first access through `InstanceHolder`, is shared by all callers of `create()`. Each `get()` call
 * constructs a separate cache object, because nothing is memoised here.
 */
package br.com.miretec.waiting.data.datasource;

import dagger.internal.Factory;

public final class WaitingDelayedOrderDialogDataCache_Factory implements Factory<WaitingDelayedOrderDialogDataCache> {
  @Override
  public WaitingDelayedOrderDialogDataCache get() {
    return newInstance();
  }

  public static WaitingDelayedOrderDialogDataCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WaitingDelayedOrderDialogDataCache newInstance() {
    return new WaitingDelayedOrderDialogDataCache();
  }

  private static final class InstanceHolder {
    private static final WaitingDelayedOrderDialogDataCache_Factory INSTANCE = new WaitingDelayedOrderDialogDataCache_Factory();
  }
}
