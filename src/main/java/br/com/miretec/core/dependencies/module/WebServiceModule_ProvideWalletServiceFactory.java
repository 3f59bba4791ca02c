/*
 * Supplies a WalletService for injection by calling provideWalletService on the WebServiceModule
 * it wraps, and rejects a null result.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.webservice.service.wallet.WalletService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideWalletServiceFactory implements Factory<WalletService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideWalletServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public WalletService get() {
    // Calls the module again on every get, with no caching. If the module returns null, it throws
    // a NullPointerException carrying this message, so consumers never receive null.
    return Preconditions.checkNotNull(module.provideWalletService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebServiceModule_ProvideWalletServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideWalletServiceFactory(module);
  }

  /**
   * Static path for code that holds a module instance but no factory; it applies the same null
   * check.
   */
  public static WalletService proxyProvideWalletService(WebServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideWalletService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
