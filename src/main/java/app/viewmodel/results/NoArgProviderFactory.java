package app.viewmodel.results;

import z53.e_2;

/**
 * Factory with no inputs, so a single shared instance is reused, while each get() returns a new
 * ResultViewModel.
 */
public final class NoArgProviderFactory implements e_2<ResultViewModel> {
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

  /**
   * Lazy holder: the instance is created only when create() is first called, and class
   * initialisation makes that thread-safe.
   */
  private static final class NoArgProviderFactoryHolder {
    private static final NoArgProviderFactory instance = new NoArgProviderFactory();

    static NoArgProviderFactory getInstance() {
      return instance;
    }
  }
}
