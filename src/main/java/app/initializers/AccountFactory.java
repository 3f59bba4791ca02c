package app.initializers;

import app.tracing.Tracer;

import z53.e_2;

/**
 * Builds a WatchdogInitializer from a single tracer provider; every get() returns a new
 * initializer.
 */
public final class AccountFactory implements e_2<WatchdogInitializer> {
    private final y63.a_2<Tracer> settingsProvider;

    public AccountFactory(y63.a_2<Tracer> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static AccountFactory create(y63.a_2<Tracer> settingsProvider) {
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
