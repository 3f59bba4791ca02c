/*
 * Exposes AccountRemoteRequests to injection by passing a Retrofit to
 * UserDataRemoteFactory.Companion, which does the construction. create stores the Retrofit
 * provider, and get resolves it and calls newInstance. That check throws when the provider method
 * returns null.
 */
package app.factories.userdata;

import br.com.miretec.userdata.datasource.remote.requests.AccountRemoteRequests;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AccountRemoteRequestsFactory implements Factory<AccountRemoteRequests> {
  /**
   * This provider is resolved on every get, so the requests are built against whichever Retrofit
   * it returns at that time.
   */
  private final Provider<Retrofit> provider;

  public AccountRemoteRequestsFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static AccountRemoteRequestsFactory create(Provider<Retrofit> provider) {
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
