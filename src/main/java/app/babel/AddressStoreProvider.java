/*
 * Supplies a DocumentValidator to Dagger. On each get() it reads a FlavorConfig from its one
 * provider and passes it to BabelProviderFactory.INSTANCE.providerFor.
 */
package app.babel;

import app.validation2.DocumentValidator;
import config.flavor.FlavorConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressStoreProvider implements Factory<DocumentValidator> {
  private final Provider<FlavorConfig> storeProvider;

  public AddressStoreProvider(Provider<FlavorConfig> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static DocumentValidator provideStore(FlavorConfig flavorConfig) {
    // A null result from providerFor makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(BabelProviderFactory.INSTANCE.providerFor(flavorConfig));
  }

  public static AddressStoreProvider create(Provider<FlavorConfig> storeProvider) {
    return new AddressStoreProvider(storeProvider);
  }

  @Override
  public DocumentValidator get() {
    return provideStore(storeProvider.get());
  }
}
