/*
 * Turns a Retrofit instance into the MellaRaApi binding by delegating to
 * MellaRaApiFactory.createMellaRaApi. The static provide lets code that already holds a Retrofit
 * skip the provider entirely.
 */
package app.mellara.di2;

import br.com.miretec.mellara.data.service.api.MellaRaApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for MellaRaApi built from a Retrofit instance that is resolved on every get().
 */
public final class MellaRaApiFactory2 implements Factory<MellaRaApi> {
  /**
   * Queried on each get(); the factory stores no Retrofit of its own.
   */
  private final Provider<Retrofit> retrofit;

  public MellaRaApiFactory2(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  public static MellaRaApiFactory2 create(Provider<Retrofit> retrofit) {
    return new MellaRaApiFactory2(retrofit);
  }

  public static MellaRaApi provide(Retrofit retrofit) {
    // A null from createMellaRaApi fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(MellaRaApiFactory.createMellaRaApi(retrofit));
  }

  @Override
  public MellaRaApi get() {
    // Resolves Retrofit first and only then builds the API, so a Retrofit provider failure stops
    // creation before createMellaRaApi runs.
    return provide(this.retrofit.get());
  }
}
