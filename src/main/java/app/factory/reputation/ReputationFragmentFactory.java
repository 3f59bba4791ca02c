/*
 * Constructs ReputationFragment instances through their constructor. The providers for a
 * Navigator, a ViewModelProvider.Factory and a ReviewNavigator are stored up front. Each get()
 * resolves all three in that order and passes them to newInstance, which calls the fragment
 * constructor.
 */
package app.factory.reputation;

import androidx.lifecycle.ViewModelProvider;
import app.api.ReviewNavigator;
import br.com.miretec.merchant.reputation.view.ReputationFragment;
import navigation.Navigator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReputationFragmentFactory implements Factory<ReputationFragment> {
  /**
   * Supplies the Navigator given first to the fragment.
   */
  private final Provider<Navigator> provider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the ReviewNavigator, the last constructor argument.
   */
  private final Provider<ReviewNavigator> reviewNavigatorProvider;

  public ReputationFragmentFactory(final Provider<Navigator> pProvider,
      final Provider<ViewModelProvider.Factory> pViewModelFactoryProvider,
      final Provider<ReviewNavigator> pReviewNavigatorProvider) {
    this.provider = pProvider;
    this.viewModelFactoryProvider = pViewModelFactoryProvider;
    this.reviewNavigatorProvider = pReviewNavigatorProvider;
  }

  public static ReputationFragmentFactory create(final Provider<Navigator> pProvider,
      final Provider<ViewModelProvider.Factory> pViewModelFactoryProvider,
      final Provider<ReviewNavigator> pReviewNavigatorProvider) {
    return new ReputationFragmentFactory(pProvider, pViewModelFactoryProvider, pReviewNavigatorProvider);
  }

  /**
   * The ViewModelProvider.Factory argument comes from its own provider, so the fragment gets whichever instance
   * that provider yields on this call.
   */
  public static ReputationFragment newInstance(final Navigator pNavigator,
      final ViewModelProvider.Factory pViewModelFactory, final ReviewNavigator pReviewNavigator) {
    return new ReputationFragment(pNavigator, pViewModelFactory, pReviewNavigator);
  }

  @Override
  public ReputationFragment get() {
    // Every call builds a new fragment. Nothing here keeps or reuses an earlier one, so the caller
    // owns the returned instance.
    return newInstance(provider.get(), viewModelFactoryProvider.get(), reviewNavigatorProvider.get());
  }
}
