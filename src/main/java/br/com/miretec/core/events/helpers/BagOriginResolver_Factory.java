/*
 * Supplies BagOriginResolver objects. Every get call builds a new resolver through newInstance,
 * while create returns one shared factory kept in a lazily loaded holder class.
 */
package br.com.miretec.core.events.helpers;

import dagger.internal.Factory;

public final class BagOriginResolver_Factory implements Factory<BagOriginResolver> {
  @Override
  public BagOriginResolver get() {
    return newInstance();
  }

  public static BagOriginResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BagOriginResolver newInstance() {
    return new BagOriginResolver();
  }

  private static final class InstanceHolder {
    private static final BagOriginResolver_Factory INSTANCE = new BagOriginResolver_Factory();
  }
}
