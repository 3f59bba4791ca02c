/*
 * Produces a fresh ChallengeResponseMapper on each get() or provideInstance() call; the factory
 * itself is a single instance that the JVM creates when create() first touches InstanceHolder.
 */
package app.factories.plain;

import dagger.internal.Factory;

public final class ChallengeResponseMapperFactory implements Factory<ChallengeResponseMapper> {
  @Override
  public ChallengeResponseMapper get() {
    return provideInstance();
  }

  public static ChallengeResponseMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeResponseMapper provideInstance() {
    return new ChallengeResponseMapper();
  }

  private static final class InstanceHolder {
    private static final ChallengeResponseMapperFactory INSTANCE = new ChallengeResponseMapperFactory();
  }
}
