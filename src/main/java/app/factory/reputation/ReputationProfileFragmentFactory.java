package app.factory.reputation;

import androidx.lifecycle.d1_2;
import app.api.ReviewNavigator;
import br.com.miretec.merchant.reputation.view.ReputationProfileFragment;
import navigation.Navigator;
import app.reputation.factory.ReputationNavigator;
import y63.a_2;
import z53.e_2;

/**
 * Like the plain reputation fragment, but it also takes a ReputationNavigator, so four providers
 * are resolved for each new fragment.
 */
public final class ReputationProfileFragmentFactory implements e_2<ReputationProfileFragment> {
  private final a_2<Navigator> provider;

  private final a_2<d1_2.b_2> viewModelFactoryProvider;

  private final a_2<ReputationNavigator> reputationNavigatorProvider;

  private final a_2<ReviewNavigator> reviewNavigatorProvider;

  public ReputationProfileFragmentFactory(final a_2<Navigator> pProvider,
      final a_2<d1_2.b_2> pViewModelFactoryProvider,
      final a_2<ReputationNavigator> pReputationNavigatorProvider,
      final a_2<ReviewNavigator> pReviewNavigatorProvider) {
    this.provider = pProvider;
    this.viewModelFactoryProvider = pViewModelFactoryProvider;
    this.reputationNavigatorProvider = pReputationNavigatorProvider;
    this.reviewNavigatorProvider = pReviewNavigatorProvider;
  }

  public static ReputationProfileFragmentFactory create(final a_2<Navigator> pProvider,
      final a_2<d1_2.b_2> pViewModelFactoryProvider,
      final a_2<ReputationNavigator> pReputationNavigatorProvider,
      final a_2<ReviewNavigator> pReviewNavigatorProvider) {
    return new ReputationProfileFragmentFactory(pProvider, pViewModelFactoryProvider, pReputationNavigatorProvider, pReviewNavigatorProvider);
  }

  /**
   * Two navigator types sit side by side here; swapping ReputationNavigator and ReviewNavigator
   * breaks the build, since their types differ.
   */
  public static ReputationProfileFragment newInstance(final Navigator pNavigator,
      final d1_2.b_2 pViewModelFactory, final ReputationNavigator pReputationNavigator,
      final ReviewNavigator pReviewNavigator) {
    return new ReputationProfileFragment(pNavigator, pViewModelFactory, pReputationNavigator, pReviewNavigator);
  }

  @Override
  public ReputationProfileFragment get() {
    // Each call resolves all four providers in order and returns a new fragment; no instance is
    // reused across calls.
    return newInstance(provider.get(), viewModelFactoryProvider.get(), reputationNavigatorProvider.get(), reviewNavigatorProvider.get());
  }
}
