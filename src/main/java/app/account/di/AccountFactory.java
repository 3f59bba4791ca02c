/*
 * Builds a new BackendErrorReporter around an ErrorReporter on every get(), fetching that reporter
 * from the provider passed to the constructor or to create().
 */
package app.account.di;

import app.di.monitoring.ErrorReporter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountFactory implements Factory<BackendErrorReporter> {

    private final Provider<ErrorReporter> providerSource;

    public AccountFactory(
        Provider<ErrorReporter> provider) {
        this.providerSource = provider;
    }

    public static AccountFactory create(Provider<ErrorReporter> provider) {
        return new AccountFactory(provider);
    }

    public static BackendErrorReporter provideAccount(ErrorReporter source) {
        return new BackendErrorReporter(source);
    }

    @Override
    public BackendErrorReporter get() {
        // The provider is asked again on each call, so its own scope decides whether reporters
        // share one ErrorReporter.
        return provideAccount(providerSource.get());
    }
}
