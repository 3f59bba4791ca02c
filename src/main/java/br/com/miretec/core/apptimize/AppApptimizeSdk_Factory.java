/*
 * Supplies AppApptimizeSdk to Dagger by holding providers for ApplicationEventsUseCases,
 * SessionRepository and DebugConfig. Creating the factory through create or the constructor
 * resolves nothing. Each get call pulls one value from every provider and passes them to a fresh
 * AppApptimizeSdk. Any reuse of those dependencies is decided by the providers, not here.
 */
package br.com.miretec.core.apptimize;

import br.com.miretec.core.events.ApplicationEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.debug.DebugConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppApptimizeSdk_Factory
    implements Factory<AppApptimizeSdk> {
  private final Provider<ApplicationEventsUseCases> applicationEventsUseCasesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<DebugConfig> debugConfigProvider;

  public AppApptimizeSdk_Factory(
      Provider<ApplicationEventsUseCases> applicationEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DebugConfig> debugConfigProvider) {
    this.applicationEventsUseCasesProvider = applicationEventsUseCasesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.debugConfigProvider = debugConfigProvider;
  }

  @Override
  public AppApptimizeSdk get() {
    // Providers are read left to right. If the session repository provider throws, the events
    // provider has already been resolved and the debug config provider is not reached.
    return new AppApptimizeSdk(applicationEventsUseCasesProvider.get(), sessionRepositoryProvider.get(), debugConfigProvider.get());
  }

  public static AppApptimizeSdk_Factory create(
      Provider<ApplicationEventsUseCases> applicationEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DebugConfig> debugConfigProvider) {
    return new AppApptimizeSdk_Factory(applicationEventsUseCasesProvider, sessionRepositoryProvider, debugConfigProvider);
  }
}
