/*
 * Supplies FavoriteButtonBinderImpl objects that take no dependencies. Every get call constructs a
 * new binder, while the factory itself is a single shared object reached through getInstance.
 */
package app.controller.di;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<FavoriteButtonBinderImpl> {
  @Override
  public FavoriteButtonBinderImpl get() {
    return newInstance();
  }

  public static ConfigFactory getInstance() {
    return ConfigHolder.getInstance();
  }

  public static FavoriteButtonBinderImpl newInstance() {
    return new FavoriteButtonBinderImpl();
  }

  // Holds the shared factory, created on first access.
  private static final class ConfigHolder {
    /**
     * Class initialisation runs at most once, so concurrent first calls to getInstance still see
     * one factory object.
     */
    private static final ConfigFactory INSTANCE = new ConfigFactory();

    static ConfigFactory getInstance() {
      return INSTANCE;
    }
  }
}
