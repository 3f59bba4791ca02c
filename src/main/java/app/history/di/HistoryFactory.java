/*
 * Supplies FeedDetailVideoErrorReporter objects, each built from an EventLogger taken from the one
 * provider. newInstance skips the provider when the logger is already at hand.
 */
package app.history.di;

import app.factory.service.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryFactory implements Factory<FeedDetailVideoErrorReporter>{
  private final Provider<EventLogger> provider;

  public HistoryFactory(Provider<EventLogger> eventLoggerProvider) {
    provider = eventLoggerProvider;
  }

  public static HistoryFactory create(Provider<EventLogger> eventLoggerProvider) {
    return new HistoryFactory(eventLoggerProvider);
  }

  public static FeedDetailVideoErrorReporter newInstance(EventLogger eventLogger) {
    return new FeedDetailVideoErrorReporter(eventLogger);
  }

  @Override
  public FeedDetailVideoErrorReporter get() {
    // Builds a new reporter on each call and fetches the logger again each time.
    return newInstance(provider.get());
  }
}
