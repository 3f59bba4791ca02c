/*
 * Supplies AppCreditCardStorage for Dagger by pairing the Android Application with a SecureStore,
 * both taken from providers each time get() is called.
 */
package br.com.miretec.payment.data;

import android.app.Application;

import dagger.internal.Factory;

import ifood.com.br.security.SecureStore;

import javax.inject.Provider;

public final class AppCreditCardStorage_Factory implements Factory<AppCreditCardStorage> {
  private final Provider<Application> applicationProvider;

  private final Provider<SecureStore> secureStoreProvider;

  public AppCreditCardStorage_Factory(
      Provider<Application> applicationProvider,
      Provider<SecureStore> secureStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.secureStoreProvider = secureStoreProvider;
  }

  @Override
  public AppCreditCardStorage get() {
    // A new AppCreditCardStorage is built on every call, and whether calls share one SecureStore
    // depends on what secureStoreProvider returns.
    return new AppCreditCardStorage(applicationProvider.get(), secureStoreProvider.get());
  }

  public static AppCreditCardStorage_Factory create(
      Provider<Application> applicationProvider, Provider<SecureStore> secureStoreProvider) {
    return new AppCreditCardStorage_Factory(applicationProvider, secureStoreProvider);
  }
}
