package webview.middleware;

import app.webview.urlconfig.WebUrlProvider;
import payment.config.PaymentConfig;

import y63.a_2;
import z53.e_2;

/**
 * repositoryProvider supplies PaymentConfig and viewModelProvider supplies WebUrlProvider,
 * whatever the field names suggest.
 */
public final class DependentFactoryO implements e_2<WebFragmentUrlResolver> {
    private final a_2<PaymentConfig> repositoryProvider;

    private final a_2<WebUrlProvider> viewModelProvider;

    public DependentFactoryO(a_2<PaymentConfig> repositoryProvider, a_2<WebUrlProvider> viewModelProvider) {
        this.repositoryProvider = repositoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public WebFragmentUrlResolver get() {
        // Both providers are read on every call, so each resolver sees the current config and URL
        // source.
        return newInstance(repositoryProvider.get(), viewModelProvider.get());
    }

    public static DependentFactoryO create(a_2<PaymentConfig> repositoryProvider, a_2<WebUrlProvider> viewModelProvider) {
        return new DependentFactoryO(repositoryProvider, viewModelProvider);
    }

    public static WebFragmentUrlResolver newInstance(PaymentConfig repositoryProvider, WebUrlProvider viewModelProvider) {
        return new WebFragmentUrlResolver(repositoryProvider, viewModelProvider);
    }
}
