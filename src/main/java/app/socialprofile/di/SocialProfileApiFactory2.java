/*
 * Supplies SocialProfileApi instances for dependency injection by asking the given
 * SocialProfileApiFactory to build one from a Retrofit instance.
 */
package app.socialprofile.di;

import br.com.miretec.socialprofile.data.remote.SocialProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SocialProfileApiFactory2 implements Factory<SocialProfileApi> {
  private final SocialProfileApiFactory apiFactory;

  private final Provider<Retrofit> retrofitProvider;

  public SocialProfileApiFactory2(SocialProfileApiFactory apiFactory,
      Provider<Retrofit> retrofitProvider) {
    this.apiFactory = apiFactory;
    this.retrofitProvider = retrofitProvider;
  }

  public static SocialProfileApiFactory2 create(SocialProfileApiFactory apiFactory,
      Provider<Retrofit> retrofitProvider) {
    return new SocialProfileApiFactory2(apiFactory, retrofitProvider);
  }

  public static SocialProfileApi provideSocialProfileApi(SocialProfileApiFactory apiFactory,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the factory returns null, so a
    // null API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(apiFactory.createSocialProfileApi(retrofit));
  }

  @Override
  public SocialProfileApi get() {
    // A Retrofit is fetched from the provider on each call, and createSocialProfileApi is called
    // again each time.
    return provideSocialProfileApi(apiFactory, retrofitProvider.get());
  }
}
