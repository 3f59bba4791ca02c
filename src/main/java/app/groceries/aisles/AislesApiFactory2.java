/*
 * Supplies the AislesApi for Dagger. It hands the Retrofit instance from the provider to
 * AislesApiFactory.INSTANCE.createAislesApi and rejects a null result.
 */
package app.groceries.aisles;

import br.com.miretec.groceries.aisle.data.api.AislesApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AislesApiFactory2 implements Factory<AislesApi> {
  private final javax.inject.Provider<Retrofit> retrofit;

  public AislesApiFactory2(javax.inject.Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  public static AislesApiFactory2 create(javax.inject.Provider<Retrofit> retrofit) {
    return new AislesApiFactory2(retrofit);
  }

  public static AislesApi provideAislesApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws instead of passing null on, so a missing API surfaces when
    // it is injected rather than at first use.
    return Preconditions.checkNotNullFromProvides(AislesApiFactory.INSTANCE.createAislesApi(retrofit));
  }

  @Override
  public AislesApi get() {
    return provideAislesApi(retrofit.get());
  }
}
