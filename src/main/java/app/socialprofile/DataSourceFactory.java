package app.socialprofile;

import app.preferences4.SocialProfileOptInStorage;
import factory.Factory;
import inject.Provider2;

/**
 * Factory for the opt-in data source, which is backed by opt-in storage.
 */
public final class DataSourceFactory implements Factory<SocialProfileOptInDataSource> {
  private final Provider2<SocialProfileOptInStorage> sourceProvider;

  public DataSourceFactory(Provider2<SocialProfileOptInStorage> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static DataSourceFactory create(Provider2<SocialProfileOptInStorage> sourceProvider) {
    return new DataSourceFactory(sourceProvider);
  }

  public static SocialProfileOptInDataSource newInstance(
      SocialProfileOptInStorage socialProfileOptInStorage) {
    return new SocialProfileOptInDataSource(socialProfileOptInStorage);
  }

  @Override
  public SocialProfileOptInDataSource get() {
    // Storage is fetched from the provider on each call, and a new data source wraps it every
    // time.
    return newInstance(sourceProvider.get());
  }
}
