/*
 * Dagger factory for WaitingBottomSheetViewModel with four dependencies: a DroneDispatchCondition,
 * an IsWaitingMapEnabledUseCase, an IsTouchExplorationEnabled and an OrderIdCheck. get() resolves
 * each provider once per call and passes the values to newInstance, which constructs a new view
 * model each time.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import app.factory.waiting.DroneDispatchCondition;

import br.com.miretec.waiting.data.usecase.IsWaitingMapEnabledUseCase;

import order.handshake.OrderIdCheck;

import app.startup2.IsTouchExplorationEnabled;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WaitingBottomSheetViewModel_Factory implements Factory<WaitingBottomSheetViewModel> {
  private final Provider<DroneDispatchCondition> isDroneOrderProvider;

  private final Provider<IsWaitingMapEnabledUseCase> isWaitingMapEnabledProvider;

  private final Provider<IsTouchExplorationEnabled> isTouchExplorationEnabledProvider;

  private final Provider<OrderIdCheck> hasHandshakeAlreadyBeenConfirmedProvider;

  /**
   * Only stores the providers; none is resolved until get() is called, so building the factory
   * does not touch the dependencies.
   */
  public WaitingBottomSheetViewModel_Factory(
      Provider<DroneDispatchCondition> isDroneOrderProvider,
      Provider<IsWaitingMapEnabledUseCase> isWaitingMapEnabledProvider,
      Provider<IsTouchExplorationEnabled> isTouchExplorationEnabledProvider,
      Provider<OrderIdCheck> hasHandshakeAlreadyBeenConfirmedProvider) {
    this.isDroneOrderProvider = isDroneOrderProvider;
    this.isWaitingMapEnabledProvider = isWaitingMapEnabledProvider;
    this.isTouchExplorationEnabledProvider = isTouchExplorationEnabledProvider;
    this.hasHandshakeAlreadyBeenConfirmedProvider = hasHandshakeAlreadyBeenConfirmedProvider;
  }

  @Override
  public WaitingBottomSheetViewModel get() {
    // Argument order follows the newInstance parameters. All four types differ, so a wrong order
    // would not compile.
    return newInstance(isDroneOrderProvider.get(), isWaitingMapEnabledProvider.get(), isTouchExplorationEnabledProvider.get(), hasHandshakeAlreadyBeenConfirmedProvider.get());
  }

  public static WaitingBottomSheetViewModel_Factory create(
      Provider<DroneDispatchCondition> isDroneOrderProvider,
      Provider<IsWaitingMapEnabledUseCase> isWaitingMapEnabledProvider,
      Provider<IsTouchExplorationEnabled> isTouchExplorationEnabledProvider,
      Provider<OrderIdCheck> hasHandshakeAlreadyBeenConfirmedProvider) {
    return new WaitingBottomSheetViewModel_Factory(isDroneOrderProvider, isWaitingMapEnabledProvider, isTouchExplorationEnabledProvider, hasHandshakeAlreadyBeenConfirmedProvider);
  }

  /**
   * Direct way to build the view model for callers that already hold the four values.
   */
  public static WaitingBottomSheetViewModel newInstance(DroneDispatchCondition isDroneOrder,
      IsWaitingMapEnabledUseCase isWaitingMapEnabled,
      IsTouchExplorationEnabled isTouchExplorationEnabled,
      OrderIdCheck hasHandshakeAlreadyBeenConfirmed) {
    return new WaitingBottomSheetViewModel(isDroneOrder, isWaitingMapEnabled, isTouchExplorationEnabled, hasHandshakeAlreadyBeenConfirmed);
  }
}
