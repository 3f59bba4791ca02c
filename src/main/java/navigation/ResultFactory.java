/*
 * Creates PaymentsNavigatorImpl for Dagger from three providers: a Navigator2, an
 * OrderListNavigator and a PairCallback. Nothing is resolved at construction. get() fetches one
 * value from each, in that order, and newInstance() hands them to the navigator constructor.
 */
package navigation;

import app.banner3.OrderListNavigator;

import app.callback4.PairCallback;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResultFactory implements Factory<PaymentsNavigatorImpl> {
  /**
   * Holds the Navigator2 provider, the same type DetailScreenFactory takes first.
   */
  private final Provider<Navigator2> stateHolder;

  private final Provider<OrderListNavigator> resultMapper;

  private final Provider<PairCallback> resourceProvider;

  public ResultFactory(Provider<Navigator2> stateHolder,
      Provider<OrderListNavigator> resultMapper, Provider<PairCallback> resourceProvider) {
    this.stateHolder = stateHolder;
    this.resultMapper = resultMapper;
    this.resourceProvider = resourceProvider;
  }

  public static ResultFactory create(Provider<Navigator2> stateHolder,
      Provider<OrderListNavigator> resultMapper, Provider<PairCallback> resourceProvider) {
    return new ResultFactory(stateHolder, resultMapper, resourceProvider);
  }

  public static PaymentsNavigatorImpl newInstance(Navigator2 stateHolder,
      OrderListNavigator resultMapper, PairCallback resourceProvider) {
    return new PaymentsNavigatorImpl(stateHolder, resultMapper, resourceProvider);
  }

  @Override
  public PaymentsNavigatorImpl get() {
    // A null or throwing provider fails here, before any navigator exists.
    return newInstance(stateHolder.get(), resultMapper.get(), resourceProvider.get());
  }
}
