package app.order.factory;

import app.orders.DataPoller;
import y63.a_2;
import z53.e_2;

/**
 * Factory for RecipePollingTrigger. Each get call reads the provider again and builds a new
 * trigger.
 */
public final class OrderStateFactory implements e_2<RecipePollingTrigger> {
  private final a_2<DataPoller> stateProvider;

  public OrderStateFactory(a_2<DataPoller> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public RecipePollingTrigger get() {
    return newInstance(stateProvider.get());
  }

  public static OrderStateFactory create(a_2<DataPoller> stateProvider) {
    return new OrderStateFactory(stateProvider);
  }

  public static RecipePollingTrigger newInstance(DataPoller state) {
    return new RecipePollingTrigger(state);
  }
}
