/*
 * Supplies FacebookEventsUseCases to Dagger by passing the Application from its provider into
 * EventsModule.provideFacebookUseCases. get resolves the Application through the provider at call
 * time, while proxyProvideFacebookUseCases accepts an Application directly. Both throw
 * NullPointerException if the module returns null.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;

import br.com.miretec.core.events.FacebookEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideFacebookUseCasesFactory implements Factory<FacebookEventsUseCases> {
  private final EventsModule module;

  private final Provider<Application> applicationProvider;

  public EventsModule_ProvideFacebookUseCasesFactory(EventsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FacebookEventsUseCases get() {
    // The Application is fetched before the module method runs, so a failing provider stops the
    // call before the module is reached.
    return Preconditions.checkNotNull(module.provideFacebookUseCases(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideFacebookUseCasesFactory create(EventsModule module,
      Provider<Application> applicationProvider) {
    return new EventsModule_ProvideFacebookUseCasesFactory(module, applicationProvider);
  }

  public static FacebookEventsUseCases proxyProvideFacebookUseCases(EventsModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideFacebookUseCases(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
