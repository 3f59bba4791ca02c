/*
 * Dagger factory that binds FeedProfileUseCase to its GetFeedProfile implementation. It holds
 * three providers and, on each get, resolves them in order and passes them to newInstance,
 * building a new object each time.
 */
package app.presenter.di2;

import feed.api.AuthorFeedSource;

import app.feed.factory.FetchSession;

import app.feed.analytics.FeedDetailLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<FeedProfileUseCase> {

  private final Provider<AuthorFeedSource> repository;
  private final Provider<FetchSession> scheduler;
  private final Provider<FeedDetailLogger> tracker;

  public ViewModelFactory(
      Provider<AuthorFeedSource> repository,
      Provider<FetchSession> scheduler,
      Provider<FeedDetailLogger> tracker) {

    this.repository = repository;
    this.scheduler = scheduler;
    this.tracker = tracker;
  }

  public static ViewModelFactory create(
      Provider<AuthorFeedSource> repository,
      Provider<FetchSession> scheduler,
      Provider<FeedDetailLogger> tracker) {

    return new ViewModelFactory(repository, scheduler, tracker);
  }

  public static FeedProfileUseCase newInstance(
      AuthorFeedSource repository, FetchSession scheduler, FeedDetailLogger tracker) {

    // The declared return type is the interface, so callers of the factory see only
    // FeedProfileUseCase and not the concrete class.
    return new GetFeedProfile(repository, scheduler, tracker);
  }

  @Override
  public FeedProfileUseCase get() {

    return newInstance(repository.get(), scheduler.get(), tracker.get());
  }
}
