/*
 * Supplies CheckSessionUseCase from a SessionRepository2 provider. get asks the provider once per
 * call and passes the result to newInstance, which calls the constructor, so each get returns a
 * new use case. newInstance can also be called directly.
 */
package app.feed.factory;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckSessionUseCaseFactory implements Factory<CheckSessionUseCase> {
  private final Provider<SessionRepository2> source;

  public CheckSessionUseCaseFactory(Provider<SessionRepository2> source) {
    this.source = source;
  }

  public static CheckSessionUseCaseFactory create(Provider<SessionRepository2> source) {
    return new CheckSessionUseCaseFactory(source);
  }

  public static CheckSessionUseCase newInstance(SessionRepository2 sessionRepository) {
    return new CheckSessionUseCase(sessionRepository);
  }

  @Override
  public CheckSessionUseCase get() {
    return newInstance(source.get());
  }
}
