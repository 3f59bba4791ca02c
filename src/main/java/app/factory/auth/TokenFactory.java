package app.factory.auth;

import config.flavor.FlavorConfig;

import inject.Provider2;

import app.logging.Factory;

/**
 * Builds a Token from the flavor configuration; a new Token per get().
 */
public final class TokenFactory implements Factory<Token> {
  private final Provider2<FlavorConfig> repositoryProvider;

  public TokenFactory(Provider2<FlavorConfig> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static TokenFactory create(Provider2<FlavorConfig> repositoryProvider) {
    return new TokenFactory(repositoryProvider);
  }

  public static Token newInstance(FlavorConfig flavorConfig) {
    return new Token(flavorConfig);
  }

  @Override
  public Token get() {
    // The FlavorConfig is fetched anew on each call, so scoping lives in the provider.
    return newInstance(repositoryProvider.get());
  }
}
