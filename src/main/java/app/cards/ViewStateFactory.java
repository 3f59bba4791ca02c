package app.cards;

import app.ui.StringResolver;
import provider.Provider2;
import inject.Factory;

/**
 * Builds a new ExpandableTextPresenter from a StringResolver on every call, without going through
 * a module.
 */
public final class ViewStateFactory implements Factory<ExpandableTextPresenter> {
  private final Provider2<StringResolver> source;

  public ViewStateFactory(Provider2<StringResolver> source) {
    this.source = source;
  }

  @Override
  public ExpandableTextPresenter get() {
    return provideViewState(source.get());
  }

  public static ViewStateFactory create(Provider2<StringResolver> source) {
    return new ViewStateFactory(source);
  }

  /**
   * Direct construction means this never returns null.
   */
  public static ExpandableTextPresenter provideViewState(StringResolver source) {
    return new ExpandableTextPresenter(source);
  }
}
