package app.feed.factory;

import address3.SessionRepository2;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new FetchSessionUseCase on every get(); the repository is resolved from the provider at
 * that moment.
 */
public final class FetchSessionUseCaseFactory implements e_2<FetchSessionUseCase> {
  private final a_2<SessionRepository2> source;

  public FetchSessionUseCaseFactory(a_2<SessionRepository2> source) {
    this.source = source;
  }

  public static FetchSessionUseCaseFactory create(a_2<SessionRepository2> source) {
    return new FetchSessionUseCaseFactory(source);
  }

  /**
   * Takes an already resolved repository, so callers that have one can skip the provider.
   */
  public static FetchSessionUseCase newInstance(SessionRepository2 sessionRepository) {
    return new FetchSessionUseCase(sessionRepository);
  }

  @Override
  public FetchSessionUseCase get() {
    return newInstance(source.get());
  }
}
