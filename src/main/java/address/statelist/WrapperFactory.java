/*
 * Builds a fresh StateListViewModel on every get(), wrapping one StateListInteractor taken from
 * the provider held since construction.
 */
package address.statelist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrapperFactory implements Factory<StateListViewModel> {
  private final Provider<StateListInteractor> interactorProvider;

  public WrapperFactory(Provider<StateListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static WrapperFactory create(Provider<StateListInteractor> interactorProvider) {
    return new WrapperFactory(interactorProvider);
  }

  /**
   * get() funnels through this method, so it is the only place here where a StateListViewModel is
   * constructed.
   */
  public static StateListViewModel newInstance(StateListInteractor interactor) {
    return new StateListViewModel(interactor);
  }

  @Override
  public StateListViewModel get() {
    return newInstance(interactorProvider.get());
  }
}
