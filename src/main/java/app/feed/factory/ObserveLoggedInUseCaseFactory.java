/*
 * Supplies ObserveLoggedInUseCase from a SessionRepository2 provider. get asks the provider once
 * per call and passes the result to newInstance, which calls the constructor, so each get returns
 * a new use case. newInstance can also be called directly.
 */
package app.feed.factory;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ObserveLoggedInUseCaseFactory implements Factory<ObserveLoggedInUseCase> {
  private final Provider<SessionRepository2> source;

  public ObserveLoggedInUseCaseFactory(Provider<SessionRepository2> source) {
    this.source = source;
  }

  public static ObserveLoggedInUseCaseFactory create(Provider<SessionRepository2> source) {
    return new ObserveLoggedInUseCaseFactory(source);
  }

  public static ObserveLoggedInUseCase newInstance(SessionRepository2 sessionRepository) {
    return new ObserveLoggedInUseCase(sessionRepository);
  }

  @Override
  public ObserveLoggedInUseCase get() {
    return newInstance(source.get());
  }
}
