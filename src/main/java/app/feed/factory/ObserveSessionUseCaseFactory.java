/*
 * Supplies ObserveSessionUseCase from a SessionRepository2 provider. get asks the provider once
 * per call and passes the result to newInstance, which calls the constructor, so each get returns
 * a new use case. newInstance can also be called directly.
 */
package app.feed.factory;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ObserveSessionUseCaseFactory implements Factory<ObserveSessionUseCase> {
  private final Provider<SessionRepository2> source;

  public ObserveSessionUseCaseFactory(Provider<SessionRepository2> source) {
    this.source = source;
  }

  public static ObserveSessionUseCaseFactory create(Provider<SessionRepository2> source) {
    return new ObserveSessionUseCaseFactory(source);
  }

  public static ObserveSessionUseCase newInstance(SessionRepository2 sessionRepository) {
    return new ObserveSessionUseCase(sessionRepository);
  }

  @Override
  public ObserveSessionUseCase get() {
    return newInstance(source.get());
  }
}
