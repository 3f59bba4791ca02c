/*
 * Builds RemoteQueryRepository over a RemoteQuerySource; get() fetches the source from the held
 * provider and newInstance constructs the repository, giving a new repository on each call.
 */
package app.data.remote;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory<RemoteQueryRepository> {
  private final Provider<RemoteQuerySource> provider;

  public SettingsFactory(Provider<RemoteQuerySource> provider) {
    this.provider = provider;
  }

  public static SettingsFactory create(Provider<RemoteQuerySource> provider) {
    return new SettingsFactory(provider);
  }

  public static RemoteQueryRepository newInstance(RemoteQuerySource remoteDataSource) {
    return new RemoteQueryRepository(remoteDataSource);
  }

  @Override
  public RemoteQueryRepository get() {
    return newInstance(provider.get());
  }
}
