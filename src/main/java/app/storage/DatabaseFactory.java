/*
 * Holds a FlavorConfig provider and returns a new CartMapper built around the FlavorConfig current
 * at each get() call; newInstance builds one from a FlavorConfig already in hand.
 */
package app.storage;

import config.flavor.FlavorConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DatabaseFactory implements Factory<CartMapper> {
  private final Provider<FlavorConfig> databaseProvider;

  public DatabaseFactory(Provider<FlavorConfig> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseFactory create(Provider<FlavorConfig> databaseProvider) {
    return new DatabaseFactory(databaseProvider);
  }

  public static CartMapper newInstance(FlavorConfig database) {
    return new CartMapper(database);
  }

  @Override
  public CartMapper get() {
    return newInstance(databaseProvider.get());
  }
}
