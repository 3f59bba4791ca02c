/*
 * Provides PreconditionTwoFARemoteRequests for injection by passing a Retrofit to
 * UserDataRemoteFactory.Companion. The Retrofit provider is kept from create or the constructor
 * and is read only inside get.
 */
package app.factories.userdata;

import br.com.miretec.userdata.datasource.remote.requests.PreconditionTwoFARemoteRequests;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class PreconditionTwoFARemoteRequestsFactory implements Factory<PreconditionTwoFARemoteRequests> {
  /**
   * Never resolved during construction, so building this factory does not force a Retrofit to be
   * created.
   */
  private final Provider<Retrofit> provider;

  public PreconditionTwoFARemoteRequestsFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static PreconditionTwoFARemoteRequestsFactory create(Provider<Retrofit> provider) {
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
