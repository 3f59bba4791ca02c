/*
 * Creates a new TokenWrapperToEntityMapper per get() or provideInstance() call; create() returns
 * the one shared factory, which is created only when InstanceHolder is first loaded.
 */
package app.factories.plain;

import dagger.internal.Factory;

public final class TokenWrapperToEntityMapperFactory implements Factory<TokenWrapperToEntityMapper> {
  @Override
  public TokenWrapperToEntityMapper get() {
    return provideInstance();
  }

  public static TokenWrapperToEntityMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenWrapperToEntityMapper provideInstance() {
    return new TokenWrapperToEntityMapper();
  }

  private static final class InstanceHolder {
    private static final TokenWrapperToEntityMapperFactory INSTANCE = new TokenWrapperToEntityMapperFactory();
  }
}
