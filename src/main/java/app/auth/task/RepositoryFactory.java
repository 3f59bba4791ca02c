package app.auth.task;

import android.content.Context;

import authentication.UpdateEmailOtpMetadata;

import app.logging.Factory;

import inject.Provider2;

/**
 * Builds a new EmailOtpUpdateTask on every get() call and reads the context and the metadata
 * dependency from their providers again each time.
 */
public final class RepositoryFactory implements Factory<EmailOtpUpdateTask> {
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
  public static EmailOtpUpdateTask newInstance(Context context, UpdateEmailOtpMetadata repository) {
    return new EmailOtpUpdateTask(context, repository);
  }

  @Override
  public EmailOtpUpdateTask get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }
}
