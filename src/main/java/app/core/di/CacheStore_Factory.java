/*
 * Builds UnitTypeLabelMapper instances, each from one StringResolver that the stored provider
 * supplies.
 */
package app.core.di;

import app.ui.StringResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CacheStore_Factory implements Factory<UnitTypeLabelMapper> {
  private final Provider<StringResolver> configProvider;

  public CacheStore_Factory(Provider<StringResolver> configProvider) {
    this.configProvider = configProvider;
  }

  public static CacheStore_Factory create(Provider<StringResolver> configProvider) {
    return new CacheStore_Factory(configProvider);
  }

  public static UnitTypeLabelMapper newInstance(StringResolver config) {
    return new UnitTypeLabelMapper(config);
  }

  @Override
  public UnitTypeLabelMapper get() {
    // The provider is queried on every call, not at construction, so each mapper gets whatever
    // StringResolver the provider returns at that moment.
    return newInstance(configProvider.get());
  }
}
