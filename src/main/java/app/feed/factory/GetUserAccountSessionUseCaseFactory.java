/*
 * Supplies GetUserAccountSessionUseCase from an AccountTagsSource provider rather than a session
 * repository. get asks the provider once per call and passes the result to newInstance, which
 * calls the constructor, so each get returns a new use case. newInstance can also be called
 * directly.
 */
package app.feed.factory;

import app.account4.AccountTagsSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetUserAccountSessionUseCaseFactory implements Factory<GetUserAccountSessionUseCase> {
  private final Provider<AccountTagsSource> source;

  public GetUserAccountSessionUseCaseFactory(Provider<AccountTagsSource> source) {
    this.source = source;
  }

  public static GetUserAccountSessionUseCaseFactory create(Provider<AccountTagsSource> source) {
    return new GetUserAccountSessionUseCaseFactory(source);
  }

  public static GetUserAccountSessionUseCase newInstance(AccountTagsSource accountTagsSource) {
    return new GetUserAccountSessionUseCase(accountTagsSource);
  }

  @Override
  public GetUserAccountSessionUseCase get() {
    return newInstance(source.get());
  }
}
