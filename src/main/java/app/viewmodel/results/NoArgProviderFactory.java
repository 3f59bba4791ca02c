/*
 * Supplies ResultViewModel, which takes no dependencies. The factory is one lazily created shared
 * instance from a holder class, while get returns a new view model on each call.
 */
package app.viewmodel.results;

import dagger.internal.Factory;

public final class NoArgProviderFactory implements Factory<ResultViewModel> {
  public static NoArgProviderFactory create() {
    return NoArgProviderFactoryHolder.getInstance();
  }

  public static ResultViewModel newInstance() {
    return new ResultViewModel();
  }

  @Override
  public ResultViewModel get() {
    return newInstance();
  }

  private static final class NoArgProviderFactoryHolder {
    private static final NoArgProviderFactory instance = new NoArgProviderFactory();

    static NoArgProviderFactory getInstance() {
      return instance;
    }
  }
}
