/*
 * Produces a new ConfirmationViewState on every get or newInstance call, while one factory object
 * can be shared through getInstance.
 */
package app.checkout.di2;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ConfirmationViewState>{
  public SingletonFactory() {
  }

  public static SingletonFactory getInstance() {
    return SingletonFactory.SingletonHolder.getInstance();
  }

  public static ConfirmationViewState newInstance() {
    return new ConfirmationViewState();
  }

  @Override
  public ConfirmationViewState get() {
    return newInstance();
  }

  /**
   * INSTANCE is created when this holder class first initializes, which happens on the first
   * getInstance call.
   */
  private static final class SingletonHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
