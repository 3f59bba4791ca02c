/*
 * Supplies FasterEvaluationAfterDriverGate to Dagger. Each get call asks the stored provider for a
 * FasterRemoteConfigService and passes it to a new gate, so no gate is cached here. create wraps
 * the provider, and newInstance builds a gate from a service the caller already holds.
 */
package app.network.factories;

import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NetworkFactory implements Factory<FasterEvaluationAfterDriverGate> {
    private final Provider<FasterRemoteConfigService> provider;

    public NetworkFactory(Provider<FasterRemoteConfigService> provider) {
        this.provider = provider;
    }

    public static NetworkFactory create(Provider<FasterRemoteConfigService> provider) {
        return new NetworkFactory(provider);
    }

    public static FasterEvaluationAfterDriverGate newInstance(FasterRemoteConfigService fasterRemoteConfigService) {
        return new FasterEvaluationAfterDriverGate(fasterRemoteConfigService);
    }

    @Override
    public FasterEvaluationAfterDriverGate get() {
        return newInstance(this.provider.get());
    }
}
