/*
 * Supplies CardMapper objects through Dagger's Factory with no dependencies; one shared factory
 * sits in a lazily loaded holder, while each get builds a new CardMapper.
 */
package app.delivery.status;

import dagger.internal.Factory;

public final class AdapterFactory implements Factory<CardMapper> {
  @Override
  public CardMapper get() {
    return newInstance();
  }

  public static AdapterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CardMapper newInstance() {
    return new CardMapper();
  }

  private static final class InstanceHolder {
    private static final AdapterFactory INSTANCE = new AdapterFactory();
  }
}
