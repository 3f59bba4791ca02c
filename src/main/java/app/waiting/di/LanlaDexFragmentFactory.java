package app.waiting.di;

import androidx.lifecycle.d1_2;
import app.order.help.HelpActionDispatcher;
import br.com.miretec.waiting.platform.presentation.LanlaDexFragment;
import navigation.Navigator2;
import y63.a_2;
import z53.e_2;

/**
 * Builds LanlaDexFragment through its constructor. presenterProvider supplies a
 * HelpActionDispatcher.
 */
public final class LanlaDexFragmentFactory implements e_2<LanlaDexFragment> {
  private final a_2<d1_2.b_2> viewModelFactoryProvider;

  private final a_2<Navigator2> navigatorProvider;

  private final a_2<HelpActionDispatcher> presenterProvider;

  public LanlaDexFragmentFactory(a_2<d1_2.b_2> viewModelFactoryProvider,
      a_2<Navigator2> navigatorProvider,
      a_2<HelpActionDispatcher> presenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static LanlaDexFragmentFactory create(
      a_2<d1_2.b_2> viewModelFactoryProvider,
      a_2<Navigator2> navigatorProvider,
      a_2<HelpActionDispatcher> presenterProvider) {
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
