package app.factories.userdata;

import br.com.miretec.userdata.datasource.remote.requests.NamespaceRemoteRequests;

import retrofit2.Retrofit;

import y63.a_2;

import z53.e_2;

import dagger.internal.Preconditions;

/**
 * Exposes NamespaceRemoteRequests built from the injected Retrofit.
 */
public final class NamespaceRemoteRequestsFactory implements e_2<NamespaceRemoteRequests> {
  private final a_2<Retrofit> provider;

  public NamespaceRemoteRequestsFactory(a_2<Retrofit> provider) {
    this.provider = provider;
  }

  public static NamespaceRemoteRequestsFactory create(a_2<Retrofit> provider) {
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
