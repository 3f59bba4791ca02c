package app.factories.userdata;

import br.com.miretec.userdata.datasource.remote.requests.MeRemoteRequests;

import retrofit2.Retrofit;

import y63.a_2;

import z53.e_2;

import dagger.internal.Preconditions;

/**
 * Exposes MeRemoteRequests built from the injected Retrofit.
 */
public final class MeRemoteRequestsFactory implements e_2<MeRemoteRequests> {
  private final a_2<Retrofit> provider;

  public MeRemoteRequestsFactory(a_2<Retrofit> provider) {
    this.provider = provider;
  }

  public static MeRemoteRequestsFactory create(a_2<Retrofit> provider) {
    return new MeRemoteRequestsFactory(provider);
  }

  public static MeRemoteRequests newInstance(Retrofit retrofit) {
    // Creation is left to UserDataRemoteFactory; the result goes through Preconditions.checkNotNullFromProvides before return.
    return Preconditions.checkNotNullFromProvides(UserDataRemoteFactory.Companion.provideMeRemoteRequests(retrofit));
  }

  @Override
  public MeRemoteRequests get() {
    return newInstance(provider.get());
  }
}
