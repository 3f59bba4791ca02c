/*
 * Supplies TagsRemoteRequests that UserDataRemoteFactory.Companion builds from a Retrofit, which
 * is resolved from the stored provider on every get.
 */
package app.factories.userdata;

import br.com.miretec.userdata.datasource.remote.requests.TagsRemoteRequests;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TagsRemoteRequestsFactory implements Factory<TagsRemoteRequests> {
  private final Provider<Retrofit> provider;

  public TagsRemoteRequestsFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static TagsRemoteRequestsFactory create(Provider<Retrofit> provider) {
    return new TagsRemoteRequestsFactory(provider);
  }

  public static TagsRemoteRequests newInstance(Retrofit retrofit) {
    // A new request object is made on each call and passed through Preconditions.checkNotNullFromProvides before return.
    return Preconditions.checkNotNullFromProvides(UserDataRemoteFactory.Companion.provideTagsRemoteRequests(retrofit));
  }

  @Override
  public TagsRemoteRequests get() {
    // The provider is read before newInstance runs, so a failure while obtaining the Retrofit
    // surfaces here and not inside UserDataRemoteFactory.
    return newInstance(provider.get());
  }
}
