package app.factories.userdata;

import br.com.miretec.userdata.datasource.remote.requests.PreferencesRemoteRequests;

import retrofit2.Retrofit;

import y63.a_2;

import z53.e_2;

import dagger.internal.Preconditions;

/**
 * Exposes PreferencesRemoteRequests built on the injected Retrofit.
 */
public final class PreferencesRemoteRequestsFactory implements e_2<PreferencesRemoteRequests> {
  private final a_2<Retrofit> provider;

  public PreferencesRemoteRequestsFactory(a_2<Retrofit> provider) {
    this.provider = provider;
  }

  public static PreferencesRemoteRequestsFactory create(a_2<Retrofit> provider) {
    return new PreferencesRemoteRequestsFactory(provider);
  }

  public static PreferencesRemoteRequests newInstance(Retrofit retrofit) {
    // The object is built by UserDataRemoteFactory and passed through Preconditions.checkNotNullFromProvides, with nothing cached
    // here.
    return Preconditions.checkNotNullFromProvides(UserDataRemoteFactory.Companion.providePreferencesRemoteRequests(retrofit));
  }

  @Override
  public PreferencesRemoteRequests get() {
    return newInstance(provider.get());
  }
}
