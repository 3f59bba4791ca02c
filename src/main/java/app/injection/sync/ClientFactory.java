package app.injection.sync;

import app.di.monitoring.ErrorReporter;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new BackendFenviRixTracker on every get(), wired to the provided error reporter.
 */
public final class ClientFactory implements e_2<BackendFenviRixTracker> {
  private final a_2<ErrorReporter> provider;

  public ClientFactory(a_2<ErrorReporter> provider) {
    this.provider = provider;
  }

  public static ClientFactory create(a_2<ErrorReporter> provider) {
    return new ClientFactory(provider);
  }

  public static BackendFenviRixTracker newInstance(ErrorReporter errorReporter) {
    return new BackendFenviRixTracker(errorReporter);
  }

  @Override
  public BackendFenviRixTracker get() {
    // The reporter is fetched from its provider each call, so its scope decides sharing.
    return newInstance(provider.get());
  }
}
