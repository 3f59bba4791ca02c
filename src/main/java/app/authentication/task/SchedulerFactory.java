/*
 * Builds RestoreAuthDataTask objects for a Dagger graph from a ClearSession provider and a
 * ClearAuthenticationMetadata provider. get asks each provider for a value, ClearSession first,
 * and passes both to newInstance, the only place the task constructor is called.
 */
package app.authentication.task;

import authentication.ClearAuthenticationMetadata;
import authentication.ClearSession;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SchedulerFactory implements Factory<RestoreAuthDataTask> {
  private final Provider<ClearSession> clearSessionProvider;
  private final Provider<ClearAuthenticationMetadata> clearAuthenticationMetadataProvider;

  public SchedulerFactory(Provider<ClearSession> clearSessionProvider, Provider<ClearAuthenticationMetadata> clearAuthenticationMetadataProvider) {
    this.clearSessionProvider = clearSessionProvider;
    this.clearAuthenticationMetadataProvider = clearAuthenticationMetadataProvider;
  }

  public static SchedulerFactory of(Provider<ClearSession> clearSessionProvider, Provider<ClearAuthenticationMetadata> clearAuthenticationMetadataProvider) {
    return new SchedulerFactory(clearSessionProvider, clearAuthenticationMetadataProvider);
  }

  public static RestoreAuthDataTask newInstance(ClearSession clearSession, ClearAuthenticationMetadata clearAuthenticationMetadata) {
    return new RestoreAuthDataTask(clearSession, clearAuthenticationMetadata);
  }

  @Override
  public RestoreAuthDataTask get() {
    // Arguments are taken in constructor order, session first. A new task results on every call,
    // and a throwing provider stops construction.
    return newInstance(this.clearSessionProvider.get(), this.clearAuthenticationMetadataProvider.get());
  }
}
