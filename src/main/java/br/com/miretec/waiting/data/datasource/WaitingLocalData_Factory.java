/*
 * Dagger factory that builds `WaitingLocalData` from two `SharedPreferences` stores, a JSON
 * converter and a delayed-order dialog cache. `create()` wraps the four providers in a new
 * factory. Each `get()` then pulls one value from every provider, in declaration order, and hands
 * them to `newInstance`, which calls the constructor with the same argument order.
 */
package br.com.miretec.waiting.data.datasource;

import android.content.SharedPreferences;

import app.json.converter.JsonConverter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WaitingLocalData_Factory implements Factory<WaitingLocalData> {
  /**
   * Two providers share the type `SharedPreferences`, so they are told apart only by position.
   * Swapping them in the constructor or in `create()` would still compile but would give
   * `WaitingLocalData` the wrong store in each slot.
   */
  private final Provider<SharedPreferences> waitingSharedPreferencesProvider;

  private final Provider<SharedPreferences> pixCesDialogSharedPreferencesProvider;

  private final Provider<JsonConverter> moshiConverterProvider;

  private final Provider<WaitingDelayedOrderDialogCache> waitingDelayedOrderDialogCacheProvider;

  public WaitingLocalData_Factory(
      Provider<SharedPreferences> waitingSharedPreferencesProvider,
      Provider<SharedPreferences> pixCesDialogSharedPreferencesProvider,
      Provider<JsonConverter> moshiConverterProvider,
      Provider<WaitingDelayedOrderDialogCache> waitingDelayedOrderDialogCacheProvider) {
    this.waitingSharedPreferencesProvider = waitingSharedPreferencesProvider;
    this.pixCesDialogSharedPreferencesProvider = pixCesDialogSharedPreferencesProvider;
    this.moshiConverterProvider = moshiConverterProvider;
    this.waitingDelayedOrderDialogCacheProvider = waitingDelayedOrderDialogCacheProvider;
  }

  /**
   * A new `WaitingLocalData` is built on every call. Any sharing depends on what the providers
   * themselves return.
   */
  @Override
  public WaitingLocalData get() {
    return newInstance(
        waitingSharedPreferencesProvider.get(),
        pixCesDialogSharedPreferencesProvider.get(),
        moshiConverterProvider.get(),
        waitingDelayedOrderDialogCacheProvider.get());
  }

  public static WaitingLocalData_Factory create(
      Provider<SharedPreferences> waitingSharedPreferencesProvider,
      Provider<SharedPreferences> pixCesDialogSharedPreferencesProvider,
      Provider<JsonConverter> moshiConverterProvider,
      Provider<WaitingDelayedOrderDialogCache> waitingDelayedOrderDialogCacheProvider) {
    return new WaitingLocalData_Factory(
        waitingSharedPreferencesProvider,
        pixCesDialogSharedPreferencesProvider,
        moshiConverterProvider,
        waitingDelayedOrderDialogCacheProvider);
  }

  /**
   * Usable without providers, for example in tests. Arguments reach the constructor unchanged and
   * in the same order, so the first preferences object becomes the waiting store.
   */
  public static WaitingLocalData newInstance(
      SharedPreferences waitingSharedPreferences,
      SharedPreferences pixCesDialogSharedPreferences,
      JsonConverter moshiConverter,
      WaitingDelayedOrderDialogCache waitingDelayedOrderDialogCache) {
    return new WaitingLocalData(
        waitingSharedPreferences,
        pixCesDialogSharedPreferences,
        moshiConverter,
        waitingDelayedOrderDialogCache);
  }
}
