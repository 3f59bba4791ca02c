/*
 * Builds a CsatReviewFragment by constructor injection. get() pulls one Navigator2 and one
 * ViewModelProvider.Factory from its providers on every call and hands them to newInstance, so
 * each call yields a new fragment. create() and the public constructor are two equivalent ways for
 * wiring code to obtain the factory.
 */
package app.di.chat;

import androidx.lifecycle.ViewModelProvider;
import br.com.miretec.chat.presentation.review.csat.view.CsatReviewFragment;
import navigation.Navigator2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CsatReviewFragmentFactory implements Factory<CsatReviewFragment> {
  private final Provider<Navigator2> repositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CsatReviewFragmentFactory(Provider<Navigator2> repositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CsatReviewFragment get() {
    // Both providers are resolved at call time, in this order, and nothing is kept between calls.
    return newInstance(repositoryProvider.get(), viewModelFactoryProvider.get());
  }

  public static CsatReviewFragmentFactory create(
      Provider<Navigator2> repositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CsatReviewFragmentFactory(repositoryProvider, viewModelFactoryProvider);
  }

  public static CsatReviewFragment newInstance(Navigator2 repository,
      ViewModelProvider.Factory viewModelFactory) {
    return new CsatReviewFragment(repository, viewModelFactory);
  }
}
