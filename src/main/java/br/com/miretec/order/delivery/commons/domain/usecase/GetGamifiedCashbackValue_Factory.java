/*
 * Supplies GetGamifiedCashbackValue, which takes no dependencies; get() still builds a new value
 * object on every call.
 */
package br.com.miretec.order.delivery.commons.domain.usecase;

import dagger.internal.Factory;

public final class GetGamifiedCashbackValue_Factory implements Factory<GetGamifiedCashbackValue> {
  @Override
  public GetGamifiedCashbackValue get() {
    return newInstance();
  }

  public static GetGamifiedCashbackValue_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetGamifiedCashbackValue newInstance() {
    return new GetGamifiedCashbackValue();
  }

  /**
   * Loaded on the first create(), so the one shared factory is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final GetGamifiedCashbackValue_Factory INSTANCE = new GetGamifiedCashbackValue_Factory();
  }
}
