package app.factory.auth;

import config.flavor.FlavorConfig;

import inject.Provider2;

import app.logging.Factory;

/**
 * Builds a Credential from the flavor configuration, a new instance on every get().
 */
public final class CredentialFactory implements Factory<Credential> {
  private final Provider2<FlavorConfig> repositoryProvider;

  public CredentialFactory(Provider2<FlavorConfig> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CredentialFactory create(Provider2<FlavorConfig> repositoryProvider) {
    return new CredentialFactory(repositoryProvider);
  }

  public static Credential newInstance(FlavorConfig flavorConfig) {
    return new Credential(flavorConfig);
  }

  @Override
  public Credential get() {
    // The provider is queried per call; Credential receives whatever instance it returns.
    return newInstance(repositoryProvider.get());
  }
}
