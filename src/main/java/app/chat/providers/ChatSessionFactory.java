/*
 * Creates BackendReputationErrorReporter objects that wrap an ErrorReporter from
 * app.di.monitoring. create() and the constructor only store the provider, and each get() resolves
 * it and builds a new reporter. newInstance() serves callers that already hold an ErrorReporter.
 */
package app.chat.providers;

import app.di.monitoring.ErrorReporter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatSessionFactory implements Factory<BackendReputationErrorReporter> {
  private final Provider<ErrorReporter> errorReporterProvider;

  public ChatSessionFactory(Provider<ErrorReporter> errorReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public BackendReputationErrorReporter get() {
    return newInstance(errorReporterProvider.get());
  }

  public static ChatSessionFactory create(Provider<ErrorReporter> errorReporterProvider) {
    return new ChatSessionFactory(errorReporterProvider);
  }

  public static BackendReputationErrorReporter newInstance(ErrorReporter errorReporter) {
    return new BackendReputationErrorReporter(errorReporter);
  }
}
