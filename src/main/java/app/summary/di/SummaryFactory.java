package app.summary.di;

import config.flavor.FlavorConfig;

import app.debug.DebugConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Produces a DefaultPhoneFormatter from the flavor and debug configs; each get() returns a fresh
 * instance.
 */
public final class SummaryFactory implements Factory<DefaultPhoneFormatter> {
    private final Provider<FlavorConfig> repositoryProvider;
    private final Provider<DebugConfig> accountProvider;

    public SummaryFactory(Provider<FlavorConfig> repositoryProvider, Provider<DebugConfig> accountProvider) {
        this.repositoryProvider = repositoryProvider;
        this.accountProvider = accountProvider;
    }

    public static SummaryFactory create(Provider<FlavorConfig> repositoryProvider, Provider<DebugConfig> accountProvider) {
        return new SummaryFactory(repositoryProvider, accountProvider);
    }

    public static DefaultPhoneFormatter newInstance(FlavorConfig flavorConfig, DebugConfig debugConfig) {
        return new DefaultPhoneFormatter(flavorConfig, debugConfig);
    }

    @Override
    public DefaultPhoneFormatter get() {
        // The flavor config comes from repositoryProvider and the debug config from
        // accountProvider, matching the constructor order.
        return newInstance(repositoryProvider.get(), accountProvider.get());
    }
}
