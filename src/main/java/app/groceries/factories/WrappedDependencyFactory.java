/*
 * Creates BaseViewModel instances bound to a StringResolver. The provider passed to create is
 * stored, and each call to get fetches a resolver from it and returns a new view model, never a
 * cached one.
 */
package app.groceries.factories;

import app.ui.StringResolver;

public final class WrappedDependencyFactory implements dagger.internal.Factory<BaseViewModel> {
  private final javax.inject.Provider<StringResolver> provider;

  public WrappedDependencyFactory(javax.inject.Provider<StringResolver> provider) {
    this.provider = provider;
  }

  public static WrappedDependencyFactory create(javax.inject.Provider<StringResolver> provider) {
    return new WrappedDependencyFactory(provider);
  }

  public static BaseViewModel newInstance(StringResolver stringResolver) {
    return new BaseViewModel(stringResolver);
  }

  @Override
  public BaseViewModel get() {
    return newInstance(provider.get());
  }
}
