/*
 * Supplies Config objects that wrap a PackageChecker. get() obtains the checker from the single
 * stored provider and passes it to newInstance, which builds a new Config on every call.
 */
package app.factory.config;

import app.packages.PackageChecker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<Config> {
  private final Provider<PackageChecker> provider;

  public ConfigFactory(Provider<PackageChecker> provider) {
    this.provider = provider;
  }

  public static ConfigFactory create(Provider<PackageChecker> provider) {
    return new ConfigFactory(provider);
  }

  public static Config newInstance(PackageChecker packageChecker) {
    return new Config(packageChecker);
  }

  @Override
  public Config get() {
    return newInstance(provider.get());
  }
}
