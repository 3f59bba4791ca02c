package app.evaluation.di;

import androidx.lifecycle.ViewModelProvider;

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
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<Navigator> navigator;

  private final Provider<OrderListNavigator> orderListNavigator;

  public EvaluationRealizedFragmentFactory(Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<Navigator> navigator, Provider<OrderListNavigator> orderListNavigator) {
    this.viewModelFactory = viewModelFactory;
    this.navigator = navigator;
    this.orderListNavigator = orderListNavigator;
  }

  public static EvaluationRealizedFragmentFactory create(
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Navigator> navigator,
      Provider<OrderListNavigator> orderListNavigator) {
    return new EvaluationRealizedFragmentFactory(viewModelFactory, navigator, orderListNavigator);
  }

  public static EvaluationRealizedFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      Navigator navigator, OrderListNavigator orderListNavigator) {
    return new EvaluationRealizedFragment(viewModelFactory, navigator, orderListNavigator);
  }

  @Override
  public EvaluationRealizedFragment get() {
    return newInstance(viewModelFactory.get(), navigator.get(), orderListNavigator.get());
  }
}
