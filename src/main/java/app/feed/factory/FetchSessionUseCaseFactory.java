/*
 * Supplies FetchSessionUseCase from a SessionRepository2 provider. get asks the provider once per
 * call and passes the result to newInstance, which calls the constructor, so each get returns a
 * new use case. newInstance can also be called directly.
 */
package app.feed.factory;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FetchSessionUseCaseFactory implements Factory<FetchSessionUseCase> {
  private final Provider<SessionRepository2> source;

  public FetchSessionUseCaseFactory(Provider<SessionRepository2> source) {
    this.source = source;
  }

  public static FetchSessionUseCaseFactory create(Provider<SessionRepository2> source) {
    return new FetchSessionUseCaseFactory(source);
  }

  public static FetchSessionUseCase newInstance(SessionRepository2 sessionRepository) {
    return new FetchSessionUseCase(sessionRepository);
  }

  @Override
  public FetchSessionUseCase get() {
    return newInstance(source.get());
  }
}
