/*
 * Creates the success-screen view model, which needs no dependencies, so create always hands out
 * one shared factory object that holds no state.
 */
package br.com.miretec.plus.viewmodel;

import dagger.internal.Factory;

public final class PlusSubscriptionSuccessViewModel_Factory implements Factory<PlusSubscriptionSuccessViewModel> {
  private static final PlusSubscriptionSuccessViewModel_Factory INSTANCE = new PlusSubscriptionSuccessViewModel_Factory();

  @Override
  public PlusSubscriptionSuccessViewModel get() {
    // A new view model is created per call even though the factory is shared.
    return new PlusSubscriptionSuccessViewModel();
  }

  public static PlusSubscriptionSuccessViewModel_Factory create() {
    return INSTANCE;
  }
}
