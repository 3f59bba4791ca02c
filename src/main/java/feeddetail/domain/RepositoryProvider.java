package feeddetail.domain;

import app.ui.StringResolver;

import y63.a_2;

import z53.e_2;

/**
 * Despite its name, this supplies RelativeDateFormatter, built from the StringResolver provider on
 * each get().
 */
public final class RepositoryProvider implements e_2<RelativeDateFormatter> {
  private final a_2<StringResolver> stringResolverProvider;

  public RepositoryProvider(a_2<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RelativeDateFormatter get() {
    return newInstance(stringResolverProvider.get());
  }

  public static RepositoryProvider create(a_2<StringResolver> stringResolverProvider) {
    return new RepositoryProvider(stringResolverProvider);
  }

  /**
   * Creates a new formatter per call; no instance is shared.
   */
  public static RelativeDateFormatter newInstance(StringResolver stringResolver) {
    return new RelativeDateFormatter(stringResolver);
  }
}
