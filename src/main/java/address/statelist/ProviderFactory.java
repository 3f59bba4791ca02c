package address.statelist;

import app.address.repository.AddressRepository2;

import factory.Factory;

import provider.Provider2;

/**
 * Builds a new StateListInteractor per call, backed by the address repository that the provider
 * returns at that moment.
 */
public final class ProviderFactory implements Factory<StateListInteractor> {
  private final Provider2<AddressRepository2> repositoryProvider;

  public ProviderFactory(Provider2<AddressRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ProviderFactory create(Provider2<AddressRepository2> repositoryProvider) {
    return new ProviderFactory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository construct the interactor directly.
   */
  public static StateListInteractor newInstance(AddressRepository2 repository) {
    return new StateListInteractor(repository);
  }

  @Override
  public StateListInteractor get() {
    return newInstance(repositoryProvider.get());
  }
}
