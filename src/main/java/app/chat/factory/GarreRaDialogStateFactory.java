/*
 * Holds three providers and resolves them in the order rule, cache, config whenever a policy is
 * requested. newInstance builds the policy directly from values already in hand.
 */
package app.chat.factory;

import br.com.miretec.chat.data.cache.GarreRaDialogCache;
import chat.remoteconfig.GarreRaConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds GarreRaDialogPolicy from an evaluation rule, the review dialog cache and the review
 * config.
 */
public final class GarreRaDialogStateFactory implements Factory<GarreRaDialogPolicy> {
    private final Provider<ChatEvaluationRule> provider;
    private final Provider<GarreRaDialogCache> secondProvider;
    private final Provider<GarreRaConfig> thirdProvider;

    /**
     * Only stores the providers; none of them is resolved until get() runs.
     */
    public GarreRaDialogStateFactory(Provider<ChatEvaluationRule> provider, Provider<GarreRaDialogCache> provider2, Provider<GarreRaConfig> provider3) {
        this.provider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static GarreRaDialogStateFactory create(Provider<ChatEvaluationRule> provider, Provider<GarreRaDialogCache> provider2, Provider<GarreRaConfig> provider3) {
        return new GarreRaDialogStateFactory(provider, provider2, provider3);
    }

    /**
     * The three arguments reach the constructor in the same order: rule, cache, config.
     */
    public static GarreRaDialogPolicy newInstance(ChatEvaluationRule chatEvaluationRule, GarreRaDialogCache garreRaDialogCache, GarreRaConfig garreRaConfig) {
        return new GarreRaDialogPolicy(chatEvaluationRule, garreRaDialogCache, garreRaConfig);
    }

    @Override
    public GarreRaDialogPolicy get() {
        // Returns a new GarreRaDialogPolicy on each call; the factory itself keeps no instance.
        return newInstance(this.provider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
