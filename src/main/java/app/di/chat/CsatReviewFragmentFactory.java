package app.di.chat;

import androidx.lifecycle.d1_2;
import br.com.miretec.chat.presentation.review.csat.view.CsatReviewFragment;
import navigation.Navigator2;
import y63.a_2;
import z53.e_2;

/**
 * Builds CsatReviewFragment by constructor injection. A new fragment is returned on every get().
 */
public final class CsatReviewFragmentFactory implements e_2<CsatReviewFragment> {
  private final a_2<Navigator2> repositoryProvider;

  private final a_2<d1_2.b_2> viewModelFactoryProvider;

  public CsatReviewFragmentFactory(a_2<Navigator2> repositoryProvider,
      a_2<d1_2.b_2> viewModelFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CsatReviewFragment get() {
    return newInstance(repositoryProvider.get(), viewModelFactoryProvider.get());
  }

  public static CsatReviewFragmentFactory create(
      a_2<Navigator2> repositoryProvider,
      a_2<d1_2.b_2> viewModelFactoryProvider) {
    return new CsatReviewFragmentFactory(repositoryProvider, viewModelFactoryProvider);
  }

  /**
   * The Navigator2 must come before the view model factory to match the fragment constructor.
   */
  public static CsatReviewFragment newInstance(Navigator2 repository,
      d1_2.b_2 viewModelFactory) {
    return new CsatReviewFragment(repository, viewModelFactory);
  }
}
