package modules;

import app.cards2.CardsViewState;

import dagger.internal.Factory;

/**
 * Supplies the favorites screen's view state; each get() makes a new, empty one.
 */
public final class CardsModule implements Factory<CardsViewState> {
  private static final CardsModule INSTANCE = new CardsModule();

  public static CardsModule create() {
    return INSTANCE;
  }

  public static CardsViewState newInstance() {
    return new CardsViewState();
  }

  @Override
  public CardsViewState get() {
    return newInstance();
  }
}
