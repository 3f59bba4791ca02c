/*
 * Produces MerchantMessageResolver instances. get() resolves WaitingSettings from modelProvider,
 * and newInstance passes them to the constructor. No resolver is kept, so each get() creates a new
 * one around whatever settings the provider currently returns.
 */
package app.factory.waiting;

import app.waiting.remoteconfig.WaitingSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactory implements Factory<MerchantMessageResolver> {
  private final Provider<WaitingSettings> modelProvider;

  public ModelFactory(Provider<WaitingSettings> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static ModelFactory create(Provider<WaitingSettings> modelProvider) {
    return new ModelFactory(modelProvider);
  }

  public static MerchantMessageResolver newInstance(WaitingSettings modelStateProvider) {
    return new MerchantMessageResolver(modelStateProvider);
  }

  @Override
  public MerchantMessageResolver get() {
    return newInstance(modelProvider.get());
  }
}
