/*
 * Supplies SecretScreenEventsUseCases to Dagger by asking an EventsModule to turn an
 * AppSecretScreenEventsUseCases into that interface type. Each get() call pulls the concrete
 * object from its Provider and hands it to the module. Any reuse of instances therefore depends on
 * that provider and on the module method, not on this class. The static proxy does the same
 * conversion for callers that already hold both objects.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppSecretScreenEventsUseCases;
import br.com.miretec.core.events.SecretScreenEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideSecretScreenEventsUseCasesFactory implements Factory<SecretScreenEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppSecretScreenEventsUseCases> appSecretScreenEventsUseCasesProvider;

  public EventsModule_ProvideSecretScreenEventsUseCasesFactory(EventsModule module,
      Provider<AppSecretScreenEventsUseCases> appSecretScreenEventsUseCasesProvider) {
    this.module = module;
    this.appSecretScreenEventsUseCasesProvider = appSecretScreenEventsUseCasesProvider;
  }

  @Override
  public SecretScreenEventsUseCases get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so no null binding reaches the caller.
    return Preconditions.checkNotNull(
        module.provideSecretScreenEventsUseCases(appSecretScreenEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideSecretScreenEventsUseCasesFactory create(EventsModule module,
      Provider<AppSecretScreenEventsUseCases> appSecretScreenEventsUseCasesProvider) {
    return new EventsModule_ProvideSecretScreenEventsUseCasesFactory(module, appSecretScreenEventsUseCasesProvider);
  }

  public static SecretScreenEventsUseCases proxyProvideSecretScreenEventsUseCases(
      EventsModule instance, AppSecretScreenEventsUseCases appSecretScreenEventsUseCases) {
    return Preconditions.checkNotNull(
        instance.provideSecretScreenEventsUseCases(appSecretScreenEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
