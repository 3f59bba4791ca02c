/*
 * Builds AboutVersionViewModel objects on demand, each from a MeEventsUseCases value taken from
 * the stored provider at the moment get is called.
 */
package br.com.miretec.me.view.viewmodel;

import br.com.miretec.core.events.MeEventsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class AboutVersionViewModel_Factory
    implements Factory<AboutVersionViewModel> {
  private final Provider<MeEventsUseCases> meEventsUseCasesProvider;

  public AboutVersionViewModel_Factory(
      Provider<MeEventsUseCases> meEventsUseCasesProvider) {
    this.meEventsUseCasesProvider = meEventsUseCasesProvider;
  }

  @Override
  public AboutVersionViewModel get() {
    // A new view model is constructed on every call; the factory itself keeps no instance.
    return new AboutVersionViewModel(meEventsUseCasesProvider.get());
  }

  public static AboutVersionViewModel_Factory create(
      Provider<MeEventsUseCases> meEventsUseCasesProvider) {
    return new AboutVersionViewModel_Factory(meEventsUseCasesProvider);
  }
}
