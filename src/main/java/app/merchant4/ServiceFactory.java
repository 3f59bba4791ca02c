/*
 * Builds a DefaultMerchantCardFactory from a StringResolver and a DynamicContentConfig. get reads
 * both injected providers, and newInstance constructs a new card factory with the two values on
 * each call.
 */
package app.merchant4;

import app.dynamiccontent.DynamicContentConfig;
import app.ui.StringResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<DefaultMerchantCardFactory> {
  /**
   * contextProvider carries the StringResolver, which is the first constructor argument.
   */
  private final Provider<StringResolver> contextProvider;

  /**
   * settingsProvider carries the DynamicContentConfig, which is the second constructor argument.
   */
  private final Provider<DynamicContentConfig> settingsProvider;

  public ServiceFactory(Provider<StringResolver> contextProvider,
      Provider<DynamicContentConfig> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ServiceFactory create(Provider<StringResolver> contextProvider,
      Provider<DynamicContentConfig> settingsProvider) {
    return new ServiceFactory(contextProvider, settingsProvider);
  }

  public static DefaultMerchantCardFactory newInstance(StringResolver stringResolver,
      DynamicContentConfig dynamicContentConfig) {
    return new DefaultMerchantCardFactory(stringResolver, dynamicContentConfig);
  }

  @Override
  public DefaultMerchantCardFactory get() {
    // The resolver is read before the config, matching the constructor's argument order.
    return newInstance(contextProvider.get(), settingsProvider.get());
  }
}
