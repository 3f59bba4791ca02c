/*
 * Lets Dagger obtain an ExpandableTextPresenter built from a StringResolver; get resolves the
 * provider and the static provideViewState constructs the presenter.
 */
package app.cards;

import app.ui.StringResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewStateFactory implements Factory<ExpandableTextPresenter> {
  private final Provider<StringResolver> source;

  public ViewStateFactory(Provider<StringResolver> source) {
    this.source = source;
  }

  @Override
  public ExpandableTextPresenter get() {
    // The StringResolver provider is queried on every call, and every call yields a new presenter.
    return provideViewState(source.get());
  }

  public static ViewStateFactory create(Provider<StringResolver> source) {
    return new ViewStateFactory(source);
  }

  public static ExpandableTextPresenter provideViewState(StringResolver source) {
    return new ExpandableTextPresenter(source);
  }
}
