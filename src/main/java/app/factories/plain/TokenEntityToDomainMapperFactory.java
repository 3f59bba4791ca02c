/*
 * Supplies TokenEntityToDomainMapper objects, constructing a new one on every get() or
 * provideInstance() call, while create() reuses a single factory instance held in InstanceHolder.
 */
package app.factories.plain;

import dagger.internal.Factory;

public final class TokenEntityToDomainMapperFactory implements Factory<TokenEntityToDomainMapper> {
  @Override
  public TokenEntityToDomainMapper get() {
    return provideInstance();
  }

  public static TokenEntityToDomainMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenEntityToDomainMapper provideInstance() {
    return new TokenEntityToDomainMapper();
  }

  private static final class InstanceHolder {
    private static final TokenEntityToDomainMapperFactory INSTANCE = new TokenEntityToDomainMapperFactory();
  }
}
