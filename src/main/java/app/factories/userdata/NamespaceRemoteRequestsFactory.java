/*
 * Yields NamespaceRemoteRequests that UserDataRemoteFactory.Companion builds from a Retrofit.
 * create keeps the provider, get resolves it, and newInstance builds the requests and checks them
 * for null.
 */
package app.factories.userdata;

import br.com.miretec.userdata.datasource.remote.requests.NamespaceRemoteRequests;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NamespaceRemoteRequestsFactory implements Factory<NamespaceRemoteRequests> {
  private final Provider<Retrofit> provider;

  public NamespaceRemoteRequestsFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  /**
   * Equivalent to the public constructor: either way the provider is only stored, and nothing is
   * resolved until get.
   */
  public static NamespaceRemoteRequestsFactory create(Provider<Retrofit> provider) {
    return new NamespaceRemoteRequestsFactory(provider);
  }

  public static NamespaceRemoteRequests newInstance(Retrofit retrofit) {
    // The Retrofit comes from the provider on each call; the result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(UserDataRemoteFactory.Companion.provideNamespaceRemoteRequests(retrofit));
  }

  @Override
  public NamespaceRemoteRequests get() {
    return newInstance(provider.get());
  }
}
