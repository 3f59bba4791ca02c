package app.feed.factory;

import app.account4.AccountTagsSource;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new GetUserAccountSessionUseCase on every get(), resolving the AccountTagsSource from
 * the provider each time.
 */
public final class GetUserAccountSessionUseCaseFactory implements e_2<GetUserAccountSessionUseCase> {
  private final a_2<AccountTagsSource> source;

  public GetUserAccountSessionUseCaseFactory(a_2<AccountTagsSource> source) {
    this.source = source;
  }

  public static GetUserAccountSessionUseCaseFactory create(a_2<AccountTagsSource> source) {
    return new GetUserAccountSessionUseCaseFactory(source);
  }

  /**
   * Takes an already resolved source, so callers that have one can skip the provider.
   */
  public static GetUserAccountSessionUseCase newInstance(AccountTagsSource accountTagsSource) {
    return new GetUserAccountSessionUseCase(accountTagsSource);
  }

  @Override
  public GetUserAccountSessionUseCase get() {
    return newInstance(source.get());
  }
}
