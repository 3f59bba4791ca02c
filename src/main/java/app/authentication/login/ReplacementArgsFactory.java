/*
 * Supplies GetTermsUrlUseCase to Dagger from a WebUrlProvider provider. get resolves the provider
 * and builds the use case through newInstance.
 */
package app.authentication.login;

import app.webview.urlconfig.WebUrlProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory building GetTermsUrlUseCase from a WebUrlProvider.
 */
public final class ReplacementArgsFactory
  implements Factory<GetTermsUrlUseCase>
{
  private final Provider<WebUrlProvider> provider;
  
  public ReplacementArgsFactory(Provider<WebUrlProvider> provider)
  {
    this.provider = provider;
  }
  
  public static ReplacementArgsFactory create(Provider<WebUrlProvider> provider)
  {
    return new ReplacementArgsFactory(provider);
  }
  
  public static GetTermsUrlUseCase newInstance(WebUrlProvider webUrlProvider)
  {
    return new GetTermsUrlUseCase(webUrlProvider);
  }
  
  @Override
  public GetTermsUrlUseCase get()
  {
    // Each call returns a new use case, and the factory itself stores only the provider.
    return newInstance(provider.get());
  }
}
