package app.factories.userdata;

import br.com.miretec.userdata.datasource.remote.requests.AccountRemoteRequests;

import retrofit2.Retrofit;

import y63.a_2;

import z53.e_2;

import dagger.internal.Preconditions;

/**
 * Exposes AccountRemoteRequests built on the injected Retrofit.
 */
public final class AccountRemoteRequestsFactory implements e_2<AccountRemoteRequests> {
  private final a_2<Retrofit> provider;

  public AccountRemoteRequestsFactory(a_2<Retrofit> provider) {
    this.provider = provider;
  }

  public static AccountRemoteRequestsFactory create(a_2<Retrofit> provider) {
    return new AccountRemoteRequestsFactory(provider);
  }

  public static AccountRemoteRequests newInstance(Retrofit retrofit) {
    // Built per call from the Retrofit the provider returns, then passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(UserDataRemoteFactory.Companion.provideAccountRemoteRequests(retrofit));
  }

  @Override
  public AccountRemoteRequests get() {
    return newInstance(provider.get());
  }
}
