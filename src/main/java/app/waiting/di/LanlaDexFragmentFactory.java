package app.waiting.di;

import androidx.lifecycle.d1_2;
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
  private final Provider<d1_2.b_2> viewModelFactoryProvider;

  private final Provider<Navigator2> navigatorProvider;

  private final Provider<HelpActionDispatcher> presenterProvider;

  public LanlaDexFragmentFactory(Provider<d1_2.b_2> viewModelFactoryProvider,
      Provider<Navigator2> navigatorProvider,
      Provider<HelpActionDispatcher> presenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static LanlaDexFragmentFactory create(
      Provider<d1_2.b_2> viewModelFactoryProvider,
      Provider<Navigator2> navigatorProvider,
      Provider<HelpActionDispatcher> presenterProvider) {
    return new LanlaDexFragmentFactory(viewModelFactoryProvider, navigatorProvider, presenterProvider);
  }

  public static LanlaDexFragment newInstance(d1_2.b_2 viewModelFactory,
      Navigator2 navigator, HelpActionDispatcher presenter) {
    // The argument order is the view model factory, then the navigator, then the dispatcher.
    return new LanlaDexFragment(viewModelFactory, navigator, presenter);
  }

  @Override
  public LanlaDexFragment get() {
    return newInstance(viewModelFactoryProvider.get(), navigatorProvider.get(), presenterProvider.get());
  }
}
