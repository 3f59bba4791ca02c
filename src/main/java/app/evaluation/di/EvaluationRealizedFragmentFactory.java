package app.evaluation.di;

import androidx.lifecycle.d1_2;

import app.banner3.OrderListNavigator;
import br.com.miretec.review.evaluation.realized.presentation.fragment.EvaluationRealizedFragment;

import navigation.Navigator;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds the evaluation-realized fragment with its view-model factory, the navigator and the order
 * list navigator, passed through the fragment constructor.
 */
public final class EvaluationRealizedFragmentFactory implements Factory<EvaluationRealizedFragment> {
  private final Provider<d1_2.b_2> viewModelFactory;

  private final Provider<Navigator> navigator;

  private final Provider<OrderListNavigator> orderListNavigator;

  public EvaluationRealizedFragmentFactory(Provider<d1_2.b_2> viewModelFactory,
      Provider<Navigator> navigator, Provider<OrderListNavigator> orderListNavigator) {
    this.viewModelFactory = viewModelFactory;
    this.navigator = navigator;
    this.orderListNavigator = orderListNavigator;
  }

  public static EvaluationRealizedFragmentFactory create(
      Provider<d1_2.b_2> viewModelFactory, Provider<Navigator> navigator,
      Provider<OrderListNavigator> orderListNavigator) {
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
