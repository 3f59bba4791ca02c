/*
 * Produces a new RecipePollingTrigger on each get from the DataPoller that stateProvider returns
 * at that moment. create and newInstance let callers build either the factory or the trigger
 * directly.
 */
package app.order.factory;

import app.orders.DataPoller;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderStateFactory implements Factory<RecipePollingTrigger> {
  private final Provider<DataPoller> stateProvider;

  public OrderStateFactory(Provider<DataPoller> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public RecipePollingTrigger get() {
    return newInstance(stateProvider.get());
  }

  public static OrderStateFactory create(Provider<DataPoller> stateProvider) {
    return new OrderStateFactory(stateProvider);
  }

  public static RecipePollingTrigger newInstance(DataPoller state) {
    return new RecipePollingTrigger(state);
  }
}
