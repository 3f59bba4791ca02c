package app.chat.providers;

import app.di.monitoring.ErrorReporter;
import provider.Provider2;
import inject.Factory;

/**
 * Holds only a provider and resolves it on each get(), so every call builds a new
 * BackendReputationErrorReporter with whatever ErrorReporter the provider yields then.
 */
public final class ChatSessionFactory implements Factory<BackendReputationErrorReporter> {
  private final Provider2<ErrorReporter> errorReporterProvider;

  public ChatSessionFactory(Provider2<ErrorReporter> errorReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public BackendReputationErrorReporter get() {
    return newInstance(errorReporterProvider.get());
  }

  public static ChatSessionFactory create(Provider2<ErrorReporter> errorReporterProvider) {
    return new ChatSessionFactory(errorReporterProvider);
  }

  /**
   * Static constructor path usable without a factory instance; it passes the reporter through
   * unchanged.
   */
  public static BackendReputationErrorReporter newInstance(ErrorReporter errorReporter) {
    return new BackendReputationErrorReporter(errorReporter);
  }
}
