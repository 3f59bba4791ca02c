package app.factories.userdata;

import br.com.miretec.userdata.datasource.remote.requests.TagsRemoteRequests;

import retrofit2.Retrofit;

import y63.a_2;

import z53.e_2;

import dagger.internal.Preconditions;

/**
 * Exposes TagsRemoteRequests built on the injected Retrofit.
 */
public final class TagsRemoteRequestsFactory implements e_2<TagsRemoteRequests> {
  private final a_2<Retrofit> provider;

  public TagsRemoteRequestsFactory(a_2<Retrofit> provider) {
    this.provider = provider;
  }

  public static TagsRemoteRequestsFactory create(a_2<Retrofit> provider) {
    return new TagsRemoteRequestsFactory(provider);
  }

  public static TagsRemoteRequests newInstance(Retrofit retrofit) {
    // A new request object is made on each call and passed through Preconditions.checkNotNullFromProvides before return.
    return Preconditions.checkNotNullFromProvides(UserDataRemoteFactory.Companion.provideTagsRemoteRequests(retrofit));
  }

  @Override
  public TagsRemoteRequests get() {
    return newInstance(provider.get());
  }
}
