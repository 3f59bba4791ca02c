/*
 * Supplies a PhoneValidator to Dagger. On each get() it fetches a FlavorConfig and a DebugConfig
 * from its two providers and hands both to BabelProviderFactory.INSTANCE.configFor.
 */
package app.babel;

import app.validation2.PhoneValidator;
import config.flavor.FlavorConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.debug.DebugConfig;
import javax.inject.Provider;

public final class AddressGatewayProvider implements Factory<PhoneValidator> {
  private final Provider<FlavorConfig> storeProvider;

  /**
   * Supplies the DebugConfig passed as the second argument.
   */
  private final Provider<DebugConfig> gatewayProvider;

  public AddressGatewayProvider(Provider<FlavorConfig> storeProvider,
      Provider<DebugConfig> gatewayProvider) {
    this.storeProvider = storeProvider;
    this.gatewayProvider = gatewayProvider;
  }

  public static PhoneValidator provideGateway(FlavorConfig flavorConfig,
      DebugConfig debugConfig) {
    // checkNotNullFromProvides throws NullPointerException when configFor returns null, instead of
    // letting null reach injection sites.
    return Preconditions.checkNotNullFromProvides(BabelProviderFactory.INSTANCE.configFor(flavorConfig, debugConfig));
  }

  public static AddressGatewayProvider create(Provider<FlavorConfig> storeProvider,
      Provider<DebugConfig> gatewayProvider) {
    return new AddressGatewayProvider(storeProvider, gatewayProvider);
  }

  @Override
  public PhoneValidator get() {
    return provideGateway(storeProvider.get(), gatewayProvider.get());
  }
}
