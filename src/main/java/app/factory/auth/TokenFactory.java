/*
 * Supplies Token objects: each get() asks the stored provider for a FlavorConfig and hands it to
 * newInstance, which constructs a new Token. Callers that already hold a FlavorConfig can call
 * newInstance directly.
 */
package app.factory.auth;

import config.flavor.FlavorConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TokenFactory implements Factory<Token> {
  private final Provider<FlavorConfig> repositoryProvider;

  public TokenFactory(Provider<FlavorConfig> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static TokenFactory create(Provider<FlavorConfig> repositoryProvider) {
    return new TokenFactory(repositoryProvider);
  }

  public static Token newInstance(FlavorConfig flavorConfig) {
    return new Token(flavorConfig);
  }

  @Override
  public Token get() {
    return newInstance(repositoryProvider.get());
  }
}
