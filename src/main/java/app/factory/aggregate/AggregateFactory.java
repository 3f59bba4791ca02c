/*
 * Supplies AgentReviewViewModel instances through Dagger's Factory contract. It draws on five
 * injected providers: a review mapper, a reviews provider, an evaluation updater, inbox events and
 * a remote config. create and the public constructor only store the providers. get resolves each
 * provider and passes the results to newInstance, which calls the view model constructor directly.
 * Each get call builds a fresh view model; whether its dependencies are shared depends on how the
 * providers were bound.
 */
package app.factory.aggregate;

import app.chat.factory.ChatAgentReviewsProvider;
import app.chat.factory.ChatEvaluationUpdater;
import app.chat2.ChatInboxEvents;
import app.model.factory.ChatAgentReviewMapper;
import chat.remoteconfig.GarreRaConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * The five Provider fields are held, not resolved, so dependencies are fetched at each get call
 * rather than when the factory is built.
 */
public final class AggregateFactory implements Factory<AgentReviewViewModel> {
  private final Provider<ChatAgentReviewMapper> sessionProvider;
  private final Provider<ChatAgentReviewsProvider> schedulerProvider;
  private final Provider<ChatEvaluationUpdater> configProvider;
  private final Provider<ChatInboxEvents> cacheProvider;
  private final Provider<GarreRaConfig> networkProvider;

  public AggregateFactory(
    Provider<ChatAgentReviewMapper> sessionProvider,
    Provider<ChatAgentReviewsProvider> schedulerProvider,
    Provider<ChatEvaluationUpdater> configProvider,
    Provider<ChatInboxEvents> cacheProvider,
    Provider<GarreRaConfig> networkProvider) {
    this.sessionProvider = sessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.networkProvider = networkProvider;
  }

  public static AggregateFactory create(
    Provider<ChatAgentReviewMapper> sessionProvider,
    Provider<ChatAgentReviewsProvider> schedulerProvider,
    Provider<ChatEvaluationUpdater> configProvider,
    Provider<ChatInboxEvents> cacheProvider,
    Provider<GarreRaConfig> networkProvider) {
    return new AggregateFactory(sessionProvider, schedulerProvider, configProvider, cacheProvider,
      networkProvider);
  }

  /**
   * Argument order is positional and must match the AgentReviewViewModel constructor; the
   * parameter names differ from the types they carry, so go by the types when reordering.
   */
  public static AgentReviewViewModel newInstance(ChatAgentReviewMapper sessionDispatcher,
                                                 ChatAgentReviewsProvider statusChecker, ChatEvaluationUpdater statsTracker, ChatInboxEvents multiEventEmitter, GarreRaConfig configService) {
    return new AgentReviewViewModel(sessionDispatcher, statusChecker, statsTracker, multiEventEmitter,
      configService);
  }

  @Override
  public AgentReviewViewModel get() {
    // Java evaluates these arguments left to right, so providers are resolved mapper first and
    // config last; if one throws, the later ones are not consulted and no view model is built.
    return newInstance(this.sessionProvider.get(),
      this.schedulerProvider.get(),
      this.configProvider.get(),
      this.cacheProvider.get(), this.networkProvider.get());
  }
}
