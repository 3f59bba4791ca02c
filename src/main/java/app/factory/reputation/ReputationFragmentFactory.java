package app.factory.reputation;

import androidx.lifecycle.d1_2;
import app.api.ReviewNavigator;
import br.com.miretec.merchant.reputation.view.ReputationFragment;
import navigation.Navigator;
import y63.a_2;
import z53.e_2;

/**
 * Fragment dependencies are passed through the constructor instead of being set after creation, so
 * a new fragment is complete once get() returns.
 */
public final class ReputationFragmentFactory implements e_2<ReputationFragment> {
  private final a_2<Navigator> provider;

  private final a_2<d1_2.b_2> viewModelFactoryProvider;

  private final a_2<ReviewNavigator> reviewNavigatorProvider;

  public ReputationFragmentFactory(final a_2<Navigator> pProvider,
      final a_2<d1_2.b_2> pViewModelFactoryProvider,
      final a_2<ReviewNavigator> pReviewNavigatorProvider) {
    this.provider = pProvider;
    this.viewModelFactoryProvider = pViewModelFactoryProvider;
    this.reviewNavigatorProvider = pReviewNavigatorProvider;
  }

  public static ReputationFragmentFactory create(final a_2<Navigator> pProvider,
      final a_2<d1_2.b_2> pViewModelFactoryProvider,
      final a_2<ReviewNavigator> pReviewNavigatorProvider) {
    return new ReputationFragmentFactory(pProvider, pViewModelFactoryProvider, pReviewNavigatorProvider);
  }

  /**
   * The d1_2.b_2 argument comes from its own provider, so the fragment gets whichever instance
   * that provider yields on this call.
   */
  public static ReputationFragment newInstance(final Navigator pNavigator,
      final d1_2.b_2 pViewModelFactory, final ReviewNavigator pReviewNavigator) {
    return new ReputationFragment(pNavigator, pViewModelFactory, pReviewNavigator);
  }

  @Override
  public ReputationFragment get() {
    // Providers run in constructor order, navigator, factory, then review navigator; a throw stops
    // the remaining lookups.
    return newInstance(provider.get(), viewModelFactoryProvider.get(), reviewNavigatorProvider.get());
  }
}
