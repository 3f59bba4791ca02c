/*
 * Builds dependency-free WaitingOrderRatingViewModel instances; create returns one shared factory,
 * yet get makes a new view model on each call.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import dagger.internal.Factory;

public final class WaitingOrderRatingViewModel_Factory implements Factory<WaitingOrderRatingViewModel> {
  @Override
  public WaitingOrderRatingViewModel get() {
    return newInstance();
  }

  public static WaitingOrderRatingViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WaitingOrderRatingViewModel newInstance() {
    return new WaitingOrderRatingViewModel();
  }

  /**
   * INSTANCE is built once, when the JVM first initializes this holder class during the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final WaitingOrderRatingViewModel_Factory INSTANCE = new WaitingOrderRatingViewModel_Factory();

    static WaitingOrderRatingViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
