/*
 * Each get() queries the view-model factory, navigator and HelpActionDispatcher providers in that
 * order and passes the three values to newInstance, so every call creates a new fragment. No
 * instance is kept between calls.
 */
package app.waiting.di;

import androidx.lifecycle.ViewModelProvider;
import app.order.help.HelpActionDispatcher;
import br.com.miretec.waiting.platform.presentation.LanlaDexFragment;
import navigation.Navigator2;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds LanlaDexFragment through its constructor. presenterProvider supplies a
 * HelpActionDispatcher.
 */
public final class LanlaDexFragmentFactory implements Factory<LanlaDexFragment> {
  /**
   * Supplies the androidx ViewModelProvider.Factory that becomes the fragment's first constructor
   * argument.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the Navigator2, the second constructor argument.
   */
  private final Provider<Navigator2> navigatorProvider;

  private final Provider<HelpActionDispatcher> presenterProvider;

  public LanlaDexFragmentFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator2> navigatorProvider,
      Provider<HelpActionDispatcher> presenterProvider) {
    // Nothing is resolved at construction; each dependency is fetched only when get() runs.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static LanlaDexFragmentFactory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator2> navigatorProvider,
      Provider<HelpActionDispatcher> presenterProvider) {
    // Same as the public constructor; the providers are stored without calling get().
    return new LanlaDexFragmentFactory(viewModelFactoryProvider, navigatorProvider, presenterProvider);
  }

  public static LanlaDexFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      Navigator2 navigator, HelpActionDispatcher presenter) {
    return new LanlaDexFragment(viewModelFactory, navigator, presenter);
  }

  @Override
  public LanlaDexFragment get() {
    return newInstance(viewModelFactoryProvider.get(), navigatorProvider.get(), presenterProvider.get());
  }
}
