/*
 * Builds WaitingDroneViewModel instances from two providers. Each get() resolves both, the
 * condition first and then the listener, and passes them to newInstance, which calls the view
 * model constructor, so every call yields a new view model.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import app.factory.waiting.DroneDispatchCondition;

import app.analytics9.ActionListener;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WaitingDroneViewModel_Factory implements Factory<WaitingDroneViewModel> {
  private final Provider<DroneDispatchCondition> isDroneOrderProvider;

  private final Provider<ActionListener> droneEventsRouterProvider;

  public WaitingDroneViewModel_Factory(Provider<DroneDispatchCondition> isDroneOrderProvider,
      Provider<ActionListener> droneEventsRouterProvider) {
    this.isDroneOrderProvider = isDroneOrderProvider;
    this.droneEventsRouterProvider = droneEventsRouterProvider;
  }

  @Override
  public WaitingDroneViewModel get() {
    // If the first provider throws, the second is never called and no view model is made.
    return newInstance(isDroneOrderProvider.get(), droneEventsRouterProvider.get());
  }

  public static WaitingDroneViewModel_Factory create(
      Provider<DroneDispatchCondition> isDroneOrderProvider,
      Provider<ActionListener> droneEventsRouterProvider) {
    return new WaitingDroneViewModel_Factory(isDroneOrderProvider, droneEventsRouterProvider);
  }

  /**
   * Builds the view model straight from resolved values for callers that hold no providers.
   */
  public static WaitingDroneViewModel newInstance(DroneDispatchCondition isDroneOrder,
      ActionListener droneEventsRouter) {
    return new WaitingDroneViewModel(isDroneOrder, droneEventsRouter);
  }
}
