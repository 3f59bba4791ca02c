/*
 * Builds a new PreconditionMapper on each get() or provideInstance() call; create() returns one
 * factory object created lazily through the holder class.
 */
package app.factories.plain;

import dagger.internal.Factory;

public final class PreconditionMapperFactory implements Factory<PreconditionMapper> {
  @Override
  public PreconditionMapper get() {
    return provideInstance();
  }

  public static PreconditionMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreconditionMapper provideInstance() {
    return new PreconditionMapper();
  }

  private static final class InstanceHolder {
    private static final PreconditionMapperFactory INSTANCE = new PreconditionMapperFactory();
  }
}
