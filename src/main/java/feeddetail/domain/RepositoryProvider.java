/*
 * Dagger factory that builds a new RelativeDateFormatter from the StringResolver its provider
 * returns, once per get() call. create() wraps a provider in a fresh factory, and newInstance()
 * builds a formatter from a resolver directly.
 */
package feeddetail.domain;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryProvider implements Factory<RelativeDateFormatter> {
  private final Provider<StringResolver> stringResolverProvider;

  public RepositoryProvider(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RelativeDateFormatter get() {
    return newInstance(stringResolverProvider.get());
  }

  public static RepositoryProvider create(Provider<StringResolver> stringResolverProvider) {
    return new RepositoryProvider(stringResolverProvider);
  }

  public static RelativeDateFormatter newInstance(StringResolver stringResolver) {
    return new RelativeDateFormatter(stringResolver);
  }
}
