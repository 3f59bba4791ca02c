/*
 * Builds a SocialProfileRemoteDefaultDataSource from a SocialProfileApi and a SocialProfileMapper.
 * get reads both providers and passes them to newInstance, which constructs a new data source on
 * each call.
 */
package app.socialprofile;

import app.social.profile.SocialProfileMapper;
import br.com.miretec.socialprofile.data.remote.SocialProfileApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialProfileDataSourceFactory implements Factory<SocialProfileRemoteDefaultDataSource> {
  /**
   * Carries the SocialProfileApi, which is the first constructor argument. It is read once per
   * get.
   */
  private final Provider<SocialProfileApi> apiProvider;

  /**
   * Carries the SocialProfileMapper, which is the second constructor argument. It is read once per
   * get.
   */
  private final Provider<SocialProfileMapper> mapperProvider;

  public SocialProfileDataSourceFactory(Provider<SocialProfileApi> apiProvider,
      Provider<SocialProfileMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static SocialProfileDataSourceFactory create(Provider<SocialProfileApi> apiProvider,
      Provider<SocialProfileMapper> mapperProvider) {
    return new SocialProfileDataSourceFactory(apiProvider, mapperProvider);
  }

  public static SocialProfileRemoteDefaultDataSource newInstance(SocialProfileApi socialProfileApi,
      SocialProfileMapper socialProfileMapper) {
    return new SocialProfileRemoteDefaultDataSource(socialProfileApi, socialProfileMapper);
  }

  @Override
  public SocialProfileRemoteDefaultDataSource get() {
    // The API is read before the mapper, matching the constructor's argument order.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }
}
