/*
 * Hands out a new SendBirdErrorMapper on each get(). The factory is a single shared object
 * obtained through getInstance(), because the mapper needs no dependencies.
 */
package app.factory2;

import dagger.internal.Factory;

public final class HandlerProvider implements Factory<SendBirdErrorMapper> {
  public HandlerProvider() {
  }

  public static HandlerProvider getInstance() {
    return HandlerProvider.InstanceHolder.getInstance();
  }

  public static SendBirdErrorMapper createInstance() {
    return new SendBirdErrorMapper();
  }


  @Override
  public SendBirdErrorMapper get() {
    return createInstance();
  }

  /**
   * This holder is initialized only when first accessed, so the JVM builds the one factory lazily
   * and only once, without explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final HandlerProvider INSTANCE = new HandlerProvider();

    private InstanceHolder() {
    }

    static HandlerProvider getInstance() {
      return HandlerProvider.InstanceHolder.INSTANCE;
    }
  }
}
