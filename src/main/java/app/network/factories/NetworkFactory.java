package app.network.factories;

import app.faster.FasterRemoteConfigService;
import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new FasterEvaluationAfterDriverGate backed by the current remote config
 * service.
 */
public final class NetworkFactory implements e_2<FasterEvaluationAfterDriverGate> {
    private final a_2<FasterRemoteConfigService> provider;

    public NetworkFactory(a_2<FasterRemoteConfigService> provider) {
        this.provider = provider;
    }

    public static NetworkFactory create(a_2<FasterRemoteConfigService> provider) {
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
