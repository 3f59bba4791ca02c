/*
 * Makes MeRemoteRequests available to injection. get resolves the stored Retrofit provider, and
 * newInstance hands the Retrofit to UserDataRemoteFactory.Companion, the same pattern the other
 * request factories in this package follow.
 */
package app.factories.userdata;

import br.com.miretec.userdata.datasource.remote.requests.MeRemoteRequests;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MeRemoteRequestsFactory implements Factory<MeRemoteRequests> {
  private final Provider<Retrofit> provider;

  public MeRemoteRequestsFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static MeRemoteRequestsFactory create(Provider<Retrofit> provider) {
    return new MeRemoteRequestsFactory(provider);
  }

  public static MeRemoteRequests newInstance(Retrofit retrofit) {
    // Creation is left to UserDataRemoteFactory; the result goes through Preconditions.checkNotNullFromProvides before return.
    return Preconditions.checkNotNullFromProvides(UserDataRemoteFactory.Companion.provideMeRemoteRequests(retrofit));
  }

  @Override
  public MeRemoteRequests get() {
    // A null from the provider method surfaces here as an exception from the Preconditions check,
    // not as a null dependency.
    return newInstance(provider.get());
  }
}
