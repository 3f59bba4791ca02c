/*
 * Supplies Credential objects: get() asks the stored provider for a FlavorConfig and passes it to
 * newInstance, which builds a new Credential on every call. The constructor and create() only
 * store the provider.
 */
package app.factory.auth;

import config.flavor.FlavorConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CredentialFactory implements Factory<Credential> {
  private final Provider<FlavorConfig> repositoryProvider;

  public CredentialFactory(Provider<FlavorConfig> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CredentialFactory create(Provider<FlavorConfig> repositoryProvider) {
    return new CredentialFactory(repositoryProvider);
  }

  public static Credential newInstance(FlavorConfig flavorConfig) {
    return new Credential(flavorConfig);
  }

  @Override
  public Credential get() {
    return newInstance(repositoryProvider.get());
  }
}
