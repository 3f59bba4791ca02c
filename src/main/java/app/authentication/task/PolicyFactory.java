/*
 * Builds ReplicateAuthDataTask objects for a Dagger graph from a single
 * ClearAuthenticationMetadata provider. get asks the provider for a value and passes it to
 * newInstance, which calls the task constructor.
 */
package app.authentication.task;

import authentication.ClearAuthenticationMetadata;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PolicyFactory implements Factory<ReplicateAuthDataTask> {
  private final Provider<ClearAuthenticationMetadata> clearAuthenticationMetadataProvider;

  public PolicyFactory(Provider<ClearAuthenticationMetadata> clearAuthenticationMetadataProvider) {
    this.clearAuthenticationMetadataProvider = clearAuthenticationMetadataProvider;
  }

  public static PolicyFactory of(Provider<ClearAuthenticationMetadata> clearAuthenticationMetadataProvider) {
    return new PolicyFactory(clearAuthenticationMetadataProvider);
  }

  public static ReplicateAuthDataTask newInstance(ClearAuthenticationMetadata clearAuthenticationMetadata) {
    return new ReplicateAuthDataTask(clearAuthenticationMetadata);
  }

  @Override
  public ReplicateAuthDataTask get() {
    // A new task is built on every call. An exception from the provider propagates, and no task is
    // returned.
    return newInstance(this.clearAuthenticationMetadataProvider.get());
  }
}
