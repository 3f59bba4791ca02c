package app.pageaction;

import dagger.internal.Factory;

/**
 * Provider for the page's view state holder (PageViewModel), which takes no dependencies; every
 * get() builds a new holder.
 */
public final class ActionHandlerFactory implements Factory<PageViewModel> {
  @Override
  public PageViewModel get() {
    return newInstance();
  }

  public static ActionHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PageViewModel newInstance() {
    return new PageViewModel();
  }

  private static final class InstanceHolder {
    private static final ActionHandlerFactory INSTANCE = new ActionHandlerFactory();
  }
}
