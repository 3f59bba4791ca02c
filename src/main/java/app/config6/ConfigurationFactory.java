/*
 * Builds OrderEvaluationRepository objects from a TipRepository and a ChatNavigationInfo. get()
 * resolves the tip repository first and the navigation info second, matching the constructor order
 * used in newInstance.
 */
package app.config6;

import app.tip2.TipRepository;
import data.factory.ChatNavigationInfo;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfigurationFactory implements Factory<OrderEvaluationRepository> {
    /**
     * Provides the TipRepository, the first constructor argument.
     */
    private final Provider<TipRepository> configProvider;
    /**
     * Provides the ChatNavigationInfo, the second argument.
     */
    private final Provider<ChatNavigationInfo> dependencyProvider;

    public ConfigurationFactory(Provider<TipRepository> configProvider, Provider<ChatNavigationInfo> dependencyProvider) {
        this.configProvider = configProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ConfigurationFactory create(Provider<TipRepository> configProvider, Provider<ChatNavigationInfo> dependencyProvider) {
        return new ConfigurationFactory(configProvider, dependencyProvider);
    }

    public static OrderEvaluationRepository newInstance(TipRepository tipRepository, ChatNavigationInfo navigationInfo) {
        return new OrderEvaluationRepository(tipRepository, navigationInfo);
    }

    @Override
    public OrderEvaluationRepository get() {
        // Each call makes a new OrderEvaluationRepository.
        return newInstance(configProvider.get(), dependencyProvider.get());
    }
}
