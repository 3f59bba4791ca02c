package app.config6;

import app.tip2.TipRepository;
import data.factory.ChatNavigationInfo;
import y63.a_2;
import z53.e_2;

/**
 * Every get() builds a new OrderEvaluationRepository from whatever the two providers return at
 * that moment.
 */
public final class ConfigurationFactory implements e_2<OrderEvaluationRepository> {
    private final a_2<TipRepository> configProvider;
    private final a_2<ChatNavigationInfo> dependencyProvider;

    public ConfigurationFactory(a_2<TipRepository> configProvider, a_2<ChatNavigationInfo> dependencyProvider) {
        this.configProvider = configProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ConfigurationFactory create(a_2<TipRepository> configProvider, a_2<ChatNavigationInfo> dependencyProvider) {
        return new ConfigurationFactory(configProvider, dependencyProvider);
    }

    /**
     * Argument order matches the constructor: the tip repository comes first, then the navigation
     * info.
     */
    public static OrderEvaluationRepository newInstance(TipRepository tipRepository, ChatNavigationInfo navigationInfo) {
        return new OrderEvaluationRepository(tipRepository, navigationInfo);
    }

    @Override
    public OrderEvaluationRepository get() {
        return newInstance(configProvider.get(), dependencyProvider.get());
    }
}
