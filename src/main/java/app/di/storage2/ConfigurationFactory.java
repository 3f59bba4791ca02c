/*
 * Supplies new VoucherListCache objects that need no dependencies. getInstance() returns one
 * factory held in a holder class the JVM initializes on first access, while each get() constructs
 * a fresh cache.
 */
package app.di.storage2;

import dagger.internal.Factory;

public final class ConfigurationFactory implements Factory<VoucherListCache> {
  public static ConfigurationFactory getInstance() {
    return ConfigurationHolder.getInstance();
  }

  public static VoucherListCache createInstance() {
    return new VoucherListCache();
  }

  @Override
  public VoucherListCache get() {
    return createInstance();
  }

  private static final class ConfigurationHolder {
    private static final ConfigurationFactory instance = new ConfigurationFactory();

    static ConfigurationFactory getInstance() {
      return instance;
    }
  }
}
