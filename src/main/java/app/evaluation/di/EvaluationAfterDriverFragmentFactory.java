/*
 * Creates EvaluationAfterDriverFragment instances through constructor injection for a Dagger
 * graph. The three providers are held unread until get() resolves viewModelFactory, analytics and
 * navigator, in that order. get() passes them to newInstance, which calls the fragment
 * constructor, so a caller holding the values can build a fragment without providers.
 */
package app.evaluation.di;

import androidx.lifecycle.ViewModelProvider;

import app.feature.factory3.OrderEvaluationNavigator;
import br.com.miretec.evaluation.after.driver.presentation.fragment.EvaluationAfterDriverFragment;

import navigation.Navigator2;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EvaluationAfterDriverFragmentFactory implements Factory<EvaluationAfterDriverFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<Navigator2> analytics;

  private final Provider<OrderEvaluationNavigator> navigator;

  public EvaluationAfterDriverFragmentFactory(Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<Navigator2> analytics, Provider<OrderEvaluationNavigator> navigator) {
    this.viewModelFactory = viewModelFactory;
    this.analytics = analytics;
    this.navigator = navigator;
  }

  public static EvaluationAfterDriverFragmentFactory create(
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Navigator2> analytics,
      Provider<OrderEvaluationNavigator> navigator) {
    return new EvaluationAfterDriverFragmentFactory(viewModelFactory, analytics, navigator);
  }

  public static EvaluationAfterDriverFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      Navigator2 analytics, OrderEvaluationNavigator navigator) {
    return new EvaluationAfterDriverFragment(viewModelFactory, analytics, navigator);
  }

  @Override
  public EvaluationAfterDriverFragment get() {
    // Nothing is cached, so each call calls all three providers again and returns a new fragment.
    return newInstance(viewModelFactory.get(), analytics.get(), navigator.get());
  }
}
