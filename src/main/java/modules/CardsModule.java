package modules;

import app.cards2.CardsViewState;

import z53.e_2;

/**
 * Supplies the favorites screen's view state; each get() makes a new, empty one.
 */
public final class CardsModule implements e_2<CardsViewState> {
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
