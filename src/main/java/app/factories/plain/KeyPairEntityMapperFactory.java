/*
 * Hands out a new KeyPairEntityMapper per get() or provideInstance() call, while create() always
 * returns the same factory held by InstanceHolder.
 */
package app.factories.plain;

import dagger.internal.Factory;

public final class KeyPairEntityMapperFactory implements Factory<KeyPairEntityMapper> {
  @Override
  public KeyPairEntityMapper get() {
    return provideInstance();
  }

  public static KeyPairEntityMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyPairEntityMapper provideInstance() {
    return new KeyPairEntityMapper();
  }

  private static final class InstanceHolder {
    private static final KeyPairEntityMapperFactory INSTANCE = new KeyPairEntityMapperFactory();
  }
}
