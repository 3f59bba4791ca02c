/*
 * Supplies Result objects built from a share-intent factory typed on ShareEvent.Shared and a
 * ShareTracker. get() resolves both providers, intent factory first, and newInstance constructs a
 * new Result on each call.
 */
package app.factory.config;

import app.feature.base.ShareTracker;

import share2.ShareEvent;

import intents.ShareIntentFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResultFactory implements Factory<Result> {
  /**
   * Yields the ShareIntentFactory for ShareEvent.Shared, the first constructor argument.
   */
  private final Provider<ShareIntentFactory<ShareEvent.Shared>> resultProvider;

  /**
   * Despite its name, this provider yields the ShareTracker, the second constructor argument.
   */
  private final Provider<ShareTracker> displayModeProvider;

  public ResultFactory(Provider<ShareIntentFactory<ShareEvent.Shared>> resultProvider,
      Provider<ShareTracker> displayModeProvider) {
    this.resultProvider = resultProvider;
    this.displayModeProvider = displayModeProvider;
  }

  public static ResultFactory create(
      Provider<ShareIntentFactory<ShareEvent.Shared>> resultProvider,
      Provider<ShareTracker> displayModeProvider) {
    return new ResultFactory(resultProvider, displayModeProvider);
  }

  public static Result newInstance(ShareIntentFactory<ShareEvent.Shared> shareIntentFactory,
      ShareTracker shareTracker) {
    return new Result(shareIntentFactory, shareTracker);
  }

  @Override
  public Result get() {
    return newInstance(resultProvider.get(), displayModeProvider.get());
  }
}
