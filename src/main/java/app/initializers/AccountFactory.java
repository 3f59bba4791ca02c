/*
 * Supplies WatchdogInitializer instances through Dagger's Factory interface. The stored Tracer
 * provider is queried on each get call, and its Tracer is passed to the static newInstance, which
 * builds a new initializer.
 */
package app.initializers;

import app.tracing.Tracer;

import dagger.internal.Factory;

public final class AccountFactory implements Factory<WatchdogInitializer> {
    private final javax.inject.Provider<Tracer> settingsProvider;

    public AccountFactory(javax.inject.Provider<Tracer> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static AccountFactory create(javax.inject.Provider<Tracer> settingsProvider) {
        return new AccountFactory(settingsProvider);
    }

    public static WatchdogInitializer newInstance(Tracer tracer) {
        return new WatchdogInitializer(tracer);
    }

    @Override
    public WatchdogInitializer get() {
        return newInstance(this.settingsProvider.get());
    }
}
