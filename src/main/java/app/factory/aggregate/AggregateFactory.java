package app.factory.aggregate;

import app.chat.factory.ChatAgentReviewsProvider;
import app.chat.factory.ChatEvaluationUpdater;
import app.chat2.ChatInboxEvents;
import app.model.factory.ChatAgentReviewMapper;
import chat.remoteconfig.GarreRaConfig;
import y63.a_2;
import z53.e_2;

/**
 * Builds an AgentReviewViewModel from five providers; every get() returns a new view model.
 */
public final class AggregateFactory implements e_2<AgentReviewViewModel> {
  private final a_2<ChatAgentReviewMapper> sessionProvider;
  private final a_2<ChatAgentReviewsProvider> schedulerProvider;
  private final a_2<ChatEvaluationUpdater> configProvider;
  private final a_2<ChatInboxEvents> cacheProvider;
  private final a_2<GarreRaConfig> networkProvider;

  /**
   * Field names do not match their element types (sessionProvider holds ChatAgentReviewMapper, and
   * so on). Order is what links each provider to its argument.
   */
  public AggregateFactory(
    a_2<ChatAgentReviewMapper> sessionProvider,
    a_2<ChatAgentReviewsProvider> schedulerProvider,
    a_2<ChatEvaluationUpdater> configProvider,
    a_2<ChatInboxEvents> cacheProvider,
    a_2<GarreRaConfig> networkProvider) {
    this.sessionProvider = sessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.networkProvider = networkProvider;
  }

  public static AggregateFactory create(
    a_2<ChatAgentReviewMapper> sessionProvider,
    a_2<ChatAgentReviewsProvider> schedulerProvider,
    a_2<ChatEvaluationUpdater> configProvider,
    a_2<ChatInboxEvents> cacheProvider,
    a_2<GarreRaConfig> networkProvider) {
    return new AggregateFactory(sessionProvider, schedulerProvider, configProvider, cacheProvider,
      networkProvider);
  }

  /**
   * Arguments go straight to the constructor in this order, so the parameter order must match the
   * AgentReviewViewModel constructor exactly.
   */
  public static AgentReviewViewModel newInstance(ChatAgentReviewMapper sessionDispatcher,
                                                 ChatAgentReviewsProvider statusChecker, ChatEvaluationUpdater statsTracker, ChatInboxEvents multiEventEmitter, GarreRaConfig configService) {
    return new AgentReviewViewModel(sessionDispatcher, statusChecker, statsTracker, multiEventEmitter,
      configService);
  }

  @Override
  public AgentReviewViewModel get() {
    // Providers are resolved in declaration order, which is the order any side effects of their
    // get() calls happen.
    return newInstance(this.sessionProvider.get(),
      this.schedulerProvider.get(),
      this.configProvider.get(),
      this.cacheProvider.get(), this.networkProvider.get());
  }
}
