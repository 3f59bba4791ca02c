/*
 * Builds ReputationProfileFragment instances from four dependencies: a Navigator, a
 * ViewModelProvider.Factory, a ReputationNavigator and a ReviewNavigator. All four providers are
 * captured when the factory is made. Each get() resolves them in field order and passes the
 * results to newInstance, which constructs a new fragment per call.
 */
package app.factory.reputation;

import androidx.lifecycle.ViewModelProvider;
import app.api.ReviewNavigator;
import br.com.miretec.merchant.reputation.view.ReputationProfileFragment;
import navigation.Navigator;
import app.reputation.factory.ReputationNavigator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReputationProfileFragmentFactory implements Factory<ReputationProfileFragment> {
  /**
   * Supplies the Navigator, the fragment's first constructor argument.
   */
  private final Provider<Navigator> provider;

  /**
   * Resolved anew on each get(), so whether fragments share one ViewModelProvider.Factory is
   * decided by the provider, not here.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The ReputationNavigator comes from app.reputation.factory and is a separate dependency from
   * the ReviewNavigator passed last.
   */
  private final Provider<ReputationNavigator> reputationNavigatorProvider;

  private final Provider<ReviewNavigator> reviewNavigatorProvider;

  public ReputationProfileFragmentFactory(final Provider<Navigator> pProvider,
      final Provider<ViewModelProvider.Factory> pViewModelFactoryProvider,
      final Provider<ReputationNavigator> pReputationNavigatorProvider,
      final Provider<ReviewNavigator> pReviewNavigatorProvider) {
    this.provider = pProvider;
    this.viewModelFactoryProvider = pViewModelFactoryProvider;
    this.reputationNavigatorProvider = pReputationNavigatorProvider;
    this.reviewNavigatorProvider = pReviewNavigatorProvider;
  }

  public static ReputationProfileFragmentFactory create(final Provider<Navigator> pProvider,
      final Provider<ViewModelProvider.Factory> pViewModelFactoryProvider,
      final Provider<ReputationNavigator> pReputationNavigatorProvider,
      final Provider<ReviewNavigator> pReviewNavigatorProvider) {
    return new ReputationProfileFragmentFactory(pProvider, pViewModelFactoryProvider, pReputationNavigatorProvider, pReviewNavigatorProvider);
  }

  /**
   * The four arguments follow the fragment constructor's order: navigator, view model factory,
   * reputation navigator, review navigator.
   */
  public static ReputationProfileFragment newInstance(final Navigator pNavigator,
      final ViewModelProvider.Factory pViewModelFactory, final ReputationNavigator pReputationNavigator,
      final ReviewNavigator pReviewNavigator) {
    return new ReputationProfileFragment(pNavigator, pViewModelFactory, pReputationNavigator, pReviewNavigator);
  }

  @Override
  public ReputationProfileFragment get() {
    // The providers are queried in the same order as the parameters, so a fresh fragment gets
    // freshly resolved collaborators.
    return newInstance(provider.get(), viewModelFactoryProvider.get(), reputationNavigatorProvider.get(), reviewNavigatorProvider.get());
  }
}
