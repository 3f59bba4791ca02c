/*
 * Builds AppRemoteConfigService for Dagger from two providers, FirebaseRemoteConfigService and
 * Gson, and resolves both only inside get(). The providers are set once, in the constructor or
 * through create(), and are never replaced.
 */
package br.com.miretec.core.remoteconfig;

import br.com.miretec.core.firebase.FirebaseRemoteConfigService;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRemoteConfigService_Factory implements Factory<AppRemoteConfigService> {
  private final Provider<FirebaseRemoteConfigService> firebaseRemoteConfigServiceProvider;

  private final Provider<Gson> gsonProvider;

  public AppRemoteConfigService_Factory(
      Provider<FirebaseRemoteConfigService> firebaseRemoteConfigServiceProvider,
      Provider<Gson> gsonProvider) {
    this.firebaseRemoteConfigServiceProvider = firebaseRemoteConfigServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppRemoteConfigService get() {
    // Creates a new service per call. The remote config source is fetched first and Gson second,
    // matching the service constructor's parameter order.
    return new AppRemoteConfigService(firebaseRemoteConfigServiceProvider.get(), gsonProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static AppRemoteConfigService_Factory create(
      Provider<FirebaseRemoteConfigService> firebaseRemoteConfigServiceProvider,
      Provider<Gson> gsonProvider) {
    return new AppRemoteConfigService_Factory(firebaseRemoteConfigServiceProvider, gsonProvider);
  }
}
