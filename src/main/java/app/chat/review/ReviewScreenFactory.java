/*
 * Builds ResolutionReviewViewModel objects from four dependencies: a
 * ResolutionReviewOptionsSource, ChatInboxEvents, a GarreRaConfig and a ChatEvaluationUpdater. The
 * constructor and create() only store providers. get() resolves all four in that order and passes
 * them through newInstance to the view model constructor, creating a new view model on every call.
 */
package app.chat.review;

import app.chat.factory.ChatEvaluationUpdater;
import app.chat.factory.ResolutionReviewOptionsSource;
import app.chat2.ChatInboxEvents;
import chat.remoteconfig.GarreRaConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReviewScreenFactory implements Factory<ResolutionReviewViewModel> {
  private final Provider<ResolutionReviewOptionsSource> resolutionReviewOptionsRepositoryProvider;

  private final Provider<ChatInboxEvents> inboxEventsDatasourceProvider;

  private final Provider<GarreRaConfig> resolutionReviewConfigSourceProvider;

  private final Provider<ChatEvaluationUpdater> chatEvaluationUpdaterProvider;

  public ReviewScreenFactory(
      Provider<ResolutionReviewOptionsSource> resolutionReviewOptionsRepositoryProvider,
      Provider<ChatInboxEvents> inboxEventsDatasourceProvider,
      Provider<GarreRaConfig> resolutionReviewConfigSourceProvider,
      Provider<ChatEvaluationUpdater> chatEvaluationUpdaterProvider) {
    this.resolutionReviewOptionsRepositoryProvider = resolutionReviewOptionsRepositoryProvider;
    this.inboxEventsDatasourceProvider = inboxEventsDatasourceProvider;
    this.resolutionReviewConfigSourceProvider = resolutionReviewConfigSourceProvider;
    this.chatEvaluationUpdaterProvider = chatEvaluationUpdaterProvider;
  }

  @Override
  public ResolutionReviewViewModel get() {
    // Resolution happens per call, so a view model built later may receive different dependency
    // objects if a provider returns new ones each time. Providers are asked left to right, and one
    // that throws stops the rest.
    return newInstance(resolutionReviewOptionsRepositoryProvider.get(), inboxEventsDatasourceProvider.get(), resolutionReviewConfigSourceProvider.get(), chatEvaluationUpdaterProvider.get());
  }

  public static ReviewScreenFactory create(
      Provider<ResolutionReviewOptionsSource> resolutionReviewOptionsRepositoryProvider,
      Provider<ChatInboxEvents> inboxEventsDatasourceProvider,
      Provider<GarreRaConfig> resolutionReviewConfigSourceProvider,
      Provider<ChatEvaluationUpdater> chatEvaluationUpdaterProvider) {
    return new ReviewScreenFactory(resolutionReviewOptionsRepositoryProvider, inboxEventsDatasourceProvider, resolutionReviewConfigSourceProvider, chatEvaluationUpdaterProvider);
  }

  /**
   * Direct entry point for callers that already hold the four objects. The parameter order must
   * stay in step with get() and the view model constructor; the four distinct types turn a
   * mismatch into a compile error.
   */
  public static ResolutionReviewViewModel newInstance(
      ResolutionReviewOptionsSource resolutionReviewOptionsRepository,
      ChatInboxEvents inboxEventsDatasource, GarreRaConfig resolutionReviewConfigSource,
      ChatEvaluationUpdater chatEvaluationUpdater) {
    return new ResolutionReviewViewModel(resolutionReviewOptionsRepository, inboxEventsDatasource, resolutionReviewConfigSource, chatEvaluationUpdater);
  }
}
