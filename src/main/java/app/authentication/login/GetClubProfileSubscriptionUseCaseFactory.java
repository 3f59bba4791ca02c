/*
 * Produces GetPrivacyPolicyUrlUseCase instances from a WebUrlProvider provider. get resolves the
 * provider and hands the result to newInstance, which callers can also use directly.
 */
package app.authentication.login;

import app.webview.urlconfig.WebUrlProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for GetPrivacyPolicyUrlUseCase, whose only dependency is the
 * WebUrlProvider.
 */
public final class GetClubProfileSubscriptionUseCaseFactory
  implements Factory<GetPrivacyPolicyUrlUseCase>
{
  private final Provider<WebUrlProvider> provider;
  
  public GetClubProfileSubscriptionUseCaseFactory(Provider<WebUrlProvider> provider)
  {
    this.provider = provider;
  }
  
  public static GetClubProfileSubscriptionUseCaseFactory create(Provider<WebUrlProvider> provider)
  {
    return new GetClubProfileSubscriptionUseCaseFactory(provider);
  }
  
  public static GetPrivacyPolicyUrlUseCase newInstance(WebUrlProvider webUrlProvider)
  {
    return new GetPrivacyPolicyUrlUseCase(webUrlProvider);
  }
  
  @Override
  public GetPrivacyPolicyUrlUseCase get()
  {
    // Nothing is cached: every call constructs a new use case around whatever WebUrlProvider the
    // provider returns.
    return newInstance(provider.get());
  }
}
