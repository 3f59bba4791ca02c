/*
 * Supplies AppSessionBusiness, which combines a SessionRepository with an AddressRepository from
 * the legacy address package. Both arrive as providers and are resolved lazily, so building this
 * factory does not build either repository.
 */
package br.com.miretec.core.session.business;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.core.session.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSessionBusiness_Factory implements Factory<AppSessionBusiness> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public AppSessionBusiness_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public AppSessionBusiness get() {
    // A new business object per call; the session repository is passed first and the address
    // repository second, and swapping them would not compile because their types differ.
    return new AppSessionBusiness(sessionRepositoryProvider.get(), addressRepositoryProvider.get());
  }

  public static AppSessionBusiness_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new AppSessionBusiness_Factory(sessionRepositoryProvider, addressRepositoryProvider);
  }
}
