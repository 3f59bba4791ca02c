package app.authentication.login;

import app.webview.urlconfig.WebUrlProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory building ReplacementArgs from a WebUrlProvider.
 */
public final class ReplacementArgsFactory
  implements Factory<ReplacementArgs>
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
  
  public static ReplacementArgs newInstance(WebUrlProvider webUrlProvider)
  {
    return new ReplacementArgs(webUrlProvider);
  }
  
  @Override
  public ReplacementArgs get()
  {
    // Each call resolves the provider and returns a new instance.
    return newInstance(provider.get());
  }
}
