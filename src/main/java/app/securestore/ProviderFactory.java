/*
 * Builds LocalSecureStoreAdapter objects for a Dagger graph by wrapping the SecureStorage that its
 * provider supplies. get passes that value to newInstance, which calls the adapter constructor.
 */
package app.securestore;

import app.securestore2.SecureStorage;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<LocalSecureStoreAdapter> {
  private final Provider<SecureStorage> secureStorageProvider;

  public ProviderFactory(Provider<SecureStorage> secureStorageProvider) {
    this.secureStorageProvider = secureStorageProvider;
  }

  public static ProviderFactory of(Provider<SecureStorage> secureStorageProvider) {
    return new ProviderFactory(secureStorageProvider);
  }

  public static LocalSecureStoreAdapter newInstance(SecureStorage secureStorage) {
    return new LocalSecureStoreAdapter(secureStorage);
  }

  @Override
  public LocalSecureStoreAdapter get() {
    // A new adapter is built on each call, around whatever SecureStorage the provider returns.
    return newInstance(this.secureStorageProvider.get());
  }
}
