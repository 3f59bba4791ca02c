/*
 * Yields PreferencesRemoteRequests for injection. get resolves the Retrofit provider, and
 * newInstance asks UserDataRemoteFactory.Companion to build the requests and then checks them for
 * null.
 */
package app.factories.userdata;

import br.com.miretec.userdata.datasource.remote.requests.PreferencesRemoteRequests;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class PreferencesRemoteRequestsFactory implements Factory<PreferencesRemoteRequests> {
  private final Provider<Retrofit> provider;

  public PreferencesRemoteRequestsFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static PreferencesRemoteRequestsFactory create(Provider<Retrofit> provider) {
    return new PreferencesRemoteRequestsFactory(provider);
  }

  public static PreferencesRemoteRequests newInstance(Retrofit retrofit) {
    // The object is built by UserDataRemoteFactory and passed through Preconditions.checkNotNullFromProvides, with nothing cached
    // here.
    return Preconditions.checkNotNullFromProvides(UserDataRemoteFactory.Companion.providePreferencesRemoteRequests(retrofit));
  }

  @Override
  public PreferencesRemoteRequests get() {
    // Calling newInstance directly with a Retrofit gives the same result without a provider, for
    // code that already holds one.
    return newInstance(provider.get());
  }
}
