/*
 * Dagger factory for GetFeedProfileSection. It keeps three providers, and on each get resolves
 * them in order (feed source, session, logger) and passes them to newInstance, building a new
 * object on every call with no caching.
 */
package app.presenter.di2;

import feed.api.AuthorFeedSource;

import app.feed.factory.FetchSession;

import app.feed.analytics.FeedDetailLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<GetFeedProfileSection> {

  private final Provider<AuthorFeedSource> repository;
  private final Provider<FetchSession> scheduler;
  private final Provider<FeedDetailLogger> tracker;

  public PresenterFactory(
      Provider<AuthorFeedSource> repository,
      Provider<FetchSession> scheduler,
      Provider<FeedDetailLogger> tracker) {

    this.repository = repository;
    this.scheduler = scheduler;
    this.tracker = tracker;
  }

  public static PresenterFactory create(
      Provider<AuthorFeedSource> repository,
      Provider<FetchSession> scheduler,
      Provider<FeedDetailLogger> tracker) {

    return new PresenterFactory(repository, scheduler, tracker);
  }

  public static GetFeedProfileSection newInstance(
      AuthorFeedSource repository, FetchSession scheduler, FeedDetailLogger tracker) {

    return new GetFeedProfileSection(repository, scheduler, tracker);
  }

  @Override
  public GetFeedProfileSection get() {

    // The three get calls run left to right, so any provider with side effects runs in
    // constructor-argument order.
    return newInstance(repository.get(), scheduler.get(), tracker.get());
  }
}
