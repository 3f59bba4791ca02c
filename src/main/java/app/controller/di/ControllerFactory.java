/*
 * Supplies FavoriteButtonRendererImpl objects that take no dependencies. Each get call builds a
 * new renderer through newInstance, and callers reach one shared factory through getInstance
 * instead of the constructor.
 */
package app.controller.di;

import dagger.internal.Factory;

public final class ControllerFactory implements Factory<FavoriteButtonRendererImpl> {
  @Override
  public FavoriteButtonRendererImpl get() {
    return newInstance();
  }

  public static ControllerFactory getInstance() {
    return ControllerHolder.getInstance();
  }

  public static FavoriteButtonRendererImpl newInstance() {
    return new FavoriteButtonRendererImpl();
  }

  // Holds the shared factory, created on first access.
  private static final class ControllerHolder {
    /**
     * Class initialisation of the holder runs at most once, so concurrent first calls still
     * receive this single factory.
     */
    private static final ControllerFactory INSTANCE = new ControllerFactory();

    static ControllerFactory getInstance() {
      return INSTANCE;
    }
  }
}
