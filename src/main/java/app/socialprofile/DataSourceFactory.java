/*
 * Creates a SocialProfileOptInDataSource around a SocialProfileOptInStorage. get reads the storage
 * from the provider, and newInstance wraps it in a new data source on each call.
 */
package app.socialprofile;

import app.preferences4.SocialProfileOptInStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataSourceFactory implements Factory<SocialProfileOptInDataSource> {
  /**
   * sourceProvider carries the opt-in storage and is read again on every get.
   */
  private final Provider<SocialProfileOptInStorage> sourceProvider;

  public DataSourceFactory(Provider<SocialProfileOptInStorage> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static DataSourceFactory create(Provider<SocialProfileOptInStorage> sourceProvider) {
    return new DataSourceFactory(sourceProvider);
  }

  public static SocialProfileOptInDataSource newInstance(
      SocialProfileOptInStorage socialProfileOptInStorage) {
    return new SocialProfileOptInDataSource(socialProfileOptInStorage);
  }

  @Override
  public SocialProfileOptInDataSource get() {
    // Each call yields a separate data source instance.
    return newInstance(sourceProvider.get());
  }
}
