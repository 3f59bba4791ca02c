/*
 * Returns a new DeliveryInfoMapper on each get(), built with the StringResolver the stored
 * provider returns at that moment. create() only wraps the provider, so no resolver is fetched
 * before the first get().
 */
package app.storage;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TokenStoreFactory implements Factory<DeliveryInfoMapper> {
  private final Provider<StringResolver> storageProvider;

  public TokenStoreFactory(Provider<StringResolver> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static TokenStoreFactory create(Provider<StringResolver> storageProvider) {
    return new TokenStoreFactory(storageProvider);
  }

  public static DeliveryInfoMapper newInstance(StringResolver storage) {
    return new DeliveryInfoMapper(storage);
  }

  @Override
  public DeliveryInfoMapper get() {
    return newInstance(storageProvider.get());
  }
}
