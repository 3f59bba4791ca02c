package app.data.remote;

import y63.a_2;

import z53.e_2;

/**
 * Builds a RemoteQueryRepository over the RemoteQuerySource that the held field yields.
 */
public final class SettingsFactory implements e_2<RemoteQueryRepository> {
  private final a_2<RemoteQuerySource> provider;

  public SettingsFactory(a_2<RemoteQuerySource> provider) {
    this.provider = provider;
  }

  public static SettingsFactory create(a_2<RemoteQuerySource> provider) {
    return new SettingsFactory(provider);
  }

  /**
   * Static path that takes the data source directly, skipping the held field.
   */
  public static RemoteQueryRepository newInstance(RemoteQuerySource remoteDataSource) {
    return new RemoteQueryRepository(remoteDataSource);
  }

  @Override
  public RemoteQueryRepository get() {
    // Calls get() on every call, so each repository wraps whatever get() returns at that moment.
    return newInstance(provider.get());
  }
}
