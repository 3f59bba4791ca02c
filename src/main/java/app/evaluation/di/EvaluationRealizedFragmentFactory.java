package app.evaluation.di;

import androidx.lifecycle.d1_2;

import app.banner3.OrderListNavigator;
import br.com.miretec.review.evaluation.realized.presentation.fragment.EvaluationRealizedFragment;

import navigation.Navigator;

import inject.Provider2;
import factory.Factory;

/**
 * Builds the evaluation-realized fragment with its view-model factory, the navigator and the order
 * list navigator, passed through the fragment constructor.
 */
public final class EvaluationRealizedFragmentFactory implements Factory<EvaluationRealizedFragment> {
  private final Provider2<d1_2.b_2> viewModelFactory;

  private final Provider2<Navigator> navigator;

  private final Provider2<OrderListNavigator> orderListNavigator;

  public EvaluationRealizedFragmentFactory(Provider2<d1_2.b_2> viewModelFactory,
      Provider2<Navigator> navigator, Provider2<OrderListNavigator> orderListNavigator) {
    this.viewModelFactory = viewModelFactory;
    this.navigator = navigator;
    this.orderListNavigator = orderListNavigator;
  }

  public static EvaluationRealizedFragmentFactory create(
      Provider2<d1_2.b_2> viewModelFactory, Provider2<Navigator> navigator,
      Provider2<OrderListNavigator> orderListNavigator) {
    return new EvaluationRealizedFragmentFactory(viewModelFactory, navigator, orderListNavigator);
  }

  public static EvaluationRealizedFragment newInstance(d1_2.b_2 viewModelFactory,
      Navigator navigator, OrderListNavigator orderListNavigator) {
    return new EvaluationRealizedFragment(viewModelFactory, navigator, orderListNavigator);
  }

  @Override
  public EvaluationRealizedFragment get() {
    return newInstance(viewModelFactory.get(), navigator.get(), orderListNavigator.get());
  }
}
