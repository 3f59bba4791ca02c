package app.factories.userdata;

import br.com.miretec.userdata.datasource.remote.requests.PreconditionTwoFARemoteRequests;

import retrofit2.Retrofit;

import y63.a_2;

import z53.e_2;

import dagger.internal.Preconditions;

/**
 * Exposes PreconditionTwoFARemoteRequests built on the injected Retrofit.
 */
public final class PreconditionTwoFARemoteRequestsFactory implements e_2<PreconditionTwoFARemoteRequests> {
  private final a_2<Retrofit> provider;

  public PreconditionTwoFARemoteRequestsFactory(a_2<Retrofit> provider) {
    this.provider = provider;
  }

  public static PreconditionTwoFARemoteRequestsFactory create(a_2<Retrofit> provider) {
    return new PreconditionTwoFARemoteRequestsFactory(provider);
  }

  public static PreconditionTwoFARemoteRequests newInstance(Retrofit retrofit) {
    // Each get asks the provider for Retrofit again and builds the requests from it; the result
    // goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(UserDataRemoteFactory.Companion.providePreconditionTwoFARemoteRequests(retrofit));
  }

  @Override
  public PreconditionTwoFARemoteRequests get() {
    return newInstance(provider.get());
  }
}
