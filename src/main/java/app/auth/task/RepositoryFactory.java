package app.auth.task;

import android.content.Context;

import authentication.UpdateEmailOtpMetadata;

import app.logging.Factory;

import inject.Provider2;

/**
 * Builds a new UpdateEmailOtpFlowMetadataTask on every get() call and reads the context and the metadata
 * dependency from their providers again each time.
 */
public final class RepositoryFactory implements Factory<UpdateEmailOtpFlowMetadataTask> {
  private final Provider2<Context> contextProvider;

  private final Provider2<UpdateEmailOtpMetadata> repositoryProvider;

  public RepositoryFactory(Provider2<Context> contextProvider,
      Provider2<UpdateEmailOtpMetadata> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryFactory create(Provider2<Context> contextProvider,
      Provider2<UpdateEmailOtpMetadata> repositoryProvider) {
    return new RepositoryFactory(contextProvider, repositoryProvider);
  }

  /**
   * Static entry point so callers holding ready dependencies can build the task without a factory.
   */
  public static UpdateEmailOtpFlowMetadataTask newInstance(Context context, UpdateEmailOtpMetadata repository) {
    return new UpdateEmailOtpFlowMetadataTask(context, repository);
  }

  @Override
  public UpdateEmailOtpFlowMetadataTask get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }
}
