/*
 * Creates ExceptionToErrorResultMapper for Dagger, giving each new mapper a SessionRepository2
 * drawn from an injected Provider at the moment get() is called. newInstance() lets callers build
 * the mapper directly with an existing repository, bypassing the provider.
 */
package br.com.miretec.chat.data.mapper;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExceptionToErrorResultMapper_Factory implements Factory<ExceptionToErrorResultMapper> {
  private final Provider<SessionRepository2> sessionRepositoryProvider;

  public ExceptionToErrorResultMapper_Factory(Provider<SessionRepository2> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ExceptionToErrorResultMapper get() {
    // Returns a fresh mapper on every call; whether the repository is shared depends on the
    // Provider's binding.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static ExceptionToErrorResultMapper_Factory create(
      Provider<SessionRepository2> sessionRepositoryProvider) {
    return new ExceptionToErrorResultMapper_Factory(sessionRepositoryProvider);
  }

  public static ExceptionToErrorResultMapper newInstance(SessionRepository2 sessionRepository) {
    return new ExceptionToErrorResultMapper(sessionRepository);
  }
}
