/*
 * Supplies a ReputationApi by passing the Retrofit from the stored provider to
 * ReputationApiFactory.INSTANCE.createReputationApi, once for each get() call.
 */
package app.reputation2;

import br.com.miretec.merchant.reputation.data.ReputationApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReputationApiFactory2 implements Factory<ReputationApi> {
  private final Provider<Retrofit> provider;

  public ReputationApiFactory2(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static ReputationApiFactory2 create(Provider<Retrofit> provider) {
    return new ReputationApiFactory2(provider);
  }

  public static ReputationApi provideInstance(Retrofit retrofit) {
    // A null result from createReputationApi raises a NullPointerException here instead of being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(ReputationApiFactory.INSTANCE.createReputationApi(retrofit));
  }

  @Override
  public ReputationApi get() {
    return provideInstance(provider.get());
  }
}
