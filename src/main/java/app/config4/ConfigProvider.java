/*
 * Dagger factory that turns a FlavorConfig into a DeliveryRuleProvider by delegating to
 * DeliveryRulesModule.INSTANCE. Each get() call reads the config from the injected provider and
 * passes it to provide.
 */
package app.config4;

import app.deliveryrules.DeliveryRuleProvider;
import config.flavor.FlavorConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigProvider implements Factory<DeliveryRuleProvider> {
  private final Provider<FlavorConfig> source;

  public ConfigProvider(Provider<FlavorConfig> source) {
    this.source = source;
  }

  @Override
  public DeliveryRuleProvider get() {
    return provide(source.get());
  }

  public static ConfigProvider create(Provider<FlavorConfig> source) {
    return new ConfigProvider(source);
  }

  public static DeliveryRuleProvider provide(FlavorConfig source) {
    // checkNotNullFromProvides throws if the module method returns null, so a null rule provider
    // is never handed to injection sites.
    return Preconditions.checkNotNullFromProvides(DeliveryRulesModule.INSTANCE.provideDeliveryRuleProvider(source));
  }
}
