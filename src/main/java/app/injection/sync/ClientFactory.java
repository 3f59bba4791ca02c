/*
 * Makes BackendFenviRixTracker available through Dagger's Factory interface. The ErrorReporter
 * provider is only stored at construction; each get resolves it and passes the reporter to
 * newInstance. Code that already holds an ErrorReporter can call newInstance directly.
 */
package app.injection.sync;

import app.di.monitoring.ErrorReporter;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new BackendFenviRixTracker on every get(), wired to the provided error reporter.
 */
public final class ClientFactory implements Factory<BackendFenviRixTracker> {
  private final Provider<ErrorReporter> provider;

  public ClientFactory(Provider<ErrorReporter> provider) {
    this.provider = provider;
  }

  public static ClientFactory create(Provider<ErrorReporter> provider) {
    return new ClientFactory(provider);
  }

  public static BackendFenviRixTracker newInstance(ErrorReporter errorReporter) {
    return new BackendFenviRixTracker(errorReporter);
  }

  @Override
  public BackendFenviRixTracker get() {
    return newInstance(provider.get());
  }
}
