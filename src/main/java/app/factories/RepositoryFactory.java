/*
 * Supplies ChatEvaluationViewModel instances for Dagger. get pulls one value from each provider
 * and builds a new view model on every call, with no caching here. create wraps the two providers
 * in a factory, and newInstance builds a view model directly from already resolved values.
 */
package app.factories;

import app.chat.factory.ChatEvaluationUpdater;
import app.chat2.ChatTrackingEvents;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ChatEvaluationViewModel> {
  private final Provider<ChatTrackingEvents> dataProvider;

  private final Provider<ChatEvaluationUpdater> configProvider;

  public RepositoryFactory(Provider<ChatTrackingEvents> dataProvider,
      Provider<ChatEvaluationUpdater> configProvider) {
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ChatEvaluationViewModel get() {
    // Each call asks both providers again, so whether dependencies are shared depends on those
    // providers.
    return newInstance(dataProvider.get(), configProvider.get());
  }

  public static RepositoryFactory create(Provider<ChatTrackingEvents> dataProvider,
      Provider<ChatEvaluationUpdater> configProvider) {
    return new RepositoryFactory(dataProvider, configProvider);
  }

  public static ChatEvaluationViewModel newInstance(ChatTrackingEvents dataProvider,
      ChatEvaluationUpdater configProvider) {
    return new ChatEvaluationViewModel(dataProvider, configProvider);
  }
}
