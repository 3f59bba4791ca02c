/*
 * Dagger factory for WebFragmentUrlResolver, which needs a PaymentConfig and a WebUrlProvider. The
 * fields are named repositoryProvider and viewModelProvider but carry those two types
 * respectively. get() reads them in that order, and newInstance passes them to the constructor in
 * the same order.
 */
package webview.middleware;

import app.webview.urlconfig.WebUrlProvider;
import payment.config.PaymentConfig;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DependentFactoryO implements Factory<WebFragmentUrlResolver> {
    private final Provider<PaymentConfig> repositoryProvider;

    private final Provider<WebUrlProvider> viewModelProvider;

    public DependentFactoryO(Provider<PaymentConfig> repositoryProvider, Provider<WebUrlProvider> viewModelProvider) {
        this.repositoryProvider = repositoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public WebFragmentUrlResolver get() {
        // Each get() builds a fresh resolver from the values the two providers return at that
        // moment.
        return newInstance(repositoryProvider.get(), viewModelProvider.get());
    }

    public static DependentFactoryO create(Provider<PaymentConfig> repositoryProvider, Provider<WebUrlProvider> viewModelProvider) {
        return new DependentFactoryO(repositoryProvider, viewModelProvider);
    }

    public static WebFragmentUrlResolver newInstance(PaymentConfig repositoryProvider, WebUrlProvider viewModelProvider) {
        return new WebFragmentUrlResolver(repositoryProvider, viewModelProvider);
    }
}
