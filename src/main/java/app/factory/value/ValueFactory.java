/*
 * Builds a ModeRepository from a ZaldeZaDataSource obtained through a javax.inject.Provider.
 */
package app.factory.value;

import garnovan.ZaldeZaDataSource;

import dagger.internal.Factory;

public final class ValueFactory implements Factory<ModeRepository> {
  private final javax.inject.Provider<ZaldeZaDataSource> provider;

  public ValueFactory(javax.inject.Provider<ZaldeZaDataSource> provider) {
    this.provider = provider;
  }

  public static ValueFactory create(javax.inject.Provider<ZaldeZaDataSource> provider) {
    return new ValueFactory(provider);
  }

  public static ModeRepository newInstance(ZaldeZaDataSource dataSource) {
    return new ModeRepository(dataSource);
  }

  @Override
  public ModeRepository get() {
    // The provider is called once per get, and the value goes straight to newInstance, so every
    // call returns a separate ModeRepository.
    return newInstance(provider.get());
  }
}
