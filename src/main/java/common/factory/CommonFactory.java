/*
 * Gives out a new ReputationErrorMapper on each get() call from one dependency-free, shared
 * factory instance.
 */
package common.factory;

import dagger.internal.Factory;

public final class CommonFactory implements Factory<ReputationErrorMapper> {
  public static CommonFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static ReputationErrorMapper newInstance() {
    return new ReputationErrorMapper();
  }

  @Override
  public ReputationErrorMapper get() {
    return newInstance();
  }

  /**
   * The holder class initializes on the first getInstance() call, creating the single factory
   * lazily.
   */
  private static final class InstanceHolder {
    private static final CommonFactory instance = new CommonFactory();
  }
}
