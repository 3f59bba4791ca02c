/*
 * Dagger factory for UpdateEmailOtpFlowMetadataTask that holds a Context provider and an
 * UpdateEmailOtpMetadata provider. create only wraps the two providers in a new factory.
 * newInstance builds the task from plain values with no provider involved, and get chains the two
 * by reading the context first and then the metadata dependency, in the constructor's argument
 * order.
 */
package app.auth.task;

import android.content.Context;

import authentication.UpdateEmailOtpMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UpdateEmailOtpFlowMetadataTask on every get() call and reads the context and the metadata
 * dependency from their providers again each time.
 */
public final class RepositoryFactory implements Factory<UpdateEmailOtpFlowMetadataTask> {
  private final Provider<Context> contextProvider;

  private final Provider<UpdateEmailOtpMetadata> repositoryProvider;

  public RepositoryFactory(Provider<Context> contextProvider,
      Provider<UpdateEmailOtpMetadata> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryFactory create(Provider<Context> contextProvider,
      Provider<UpdateEmailOtpMetadata> repositoryProvider) {
    return new RepositoryFactory(contextProvider, repositoryProvider);
  }

  public static UpdateEmailOtpFlowMetadataTask newInstance(Context context, UpdateEmailOtpMetadata repository) {
    return new UpdateEmailOtpFlowMetadataTask(context, repository);
  }

  @Override
  public UpdateEmailOtpFlowMetadataTask get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }
}
