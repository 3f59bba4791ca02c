/*
 * Dagger-style factory that builds a new StateListInteractor each time get() is called, using the
 * AddressRepository2 the injected provider returns at that moment.
 */
package address.statelist;

import app.address.repository.AddressRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<StateListInteractor> {
  private final Provider<AddressRepository2> repositoryProvider;

  public ProviderFactory(Provider<AddressRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ProviderFactory create(Provider<AddressRepository2> repositoryProvider) {
    return new ProviderFactory(repositoryProvider);
  }

  public static StateListInteractor newInstance(AddressRepository2 repository) {
    return new StateListInteractor(repository);
  }

  @Override
  public StateListInteractor get() {
    // The repository is fetched here rather than in the constructor, so each call gets whatever
    // the provider currently supplies.
    return newInstance(repositoryProvider.get());
  }
}
