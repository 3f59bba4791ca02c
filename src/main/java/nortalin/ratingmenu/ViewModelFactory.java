/*
 * Singleton factory, reached through getInstance(), that returns a new MerchantMenuRatingViewModel
 * from each get() with no dependencies to resolve.
 */
package nortalin.ratingmenu;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<MerchantMenuRatingViewModel> {
  public static ViewModelFactory getInstance() {
    return Holder.getInstance();
  }

  public static MerchantMenuRatingViewModel newInstance() {
    return new MerchantMenuRatingViewModel();
  }

  @Override
  public MerchantMenuRatingViewModel get() {
    return newInstance();
  }

  /**
   * INSTANCE is built once, the first time getInstance() reaches into this class.
   */
  private static final class Holder {
    private static final ViewModelFactory INSTANCE = new ViewModelFactory();

    static ViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
