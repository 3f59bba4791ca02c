package app.auth.task;

import android.content.Context;

import authentication.GetAuthenticationMetadataUseCase;

import app.logging.Factory;

import inject.Provider2;

/**
 * Builds a new GetOtpPhoneTypeTask on every get() call and reads the context and the use case from
 * their providers again each time.
 */
public final class ClientFactory implements Factory<GetOtpPhoneTypeTask> {
  private final Provider2<Context> contextProvider;

  private final Provider2<GetAuthenticationMetadataUseCase> clientProvider;

  public ClientFactory(Provider2<Context> contextProvider,
      Provider2<GetAuthenticationMetadataUseCase> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  public static ClientFactory create(Provider2<Context> contextProvider,
      Provider2<GetAuthenticationMetadataUseCase> clientProvider) {
    return new ClientFactory(contextProvider, clientProvider);
  }

  /**
   * Static entry point so callers holding ready dependencies can build the task without a factory.
   */
  public static GetOtpPhoneTypeTask newInstance(Context context,
      GetAuthenticationMetadataUseCase client) {
    return new GetOtpPhoneTypeTask(context, client);
  }

  @Override
  public GetOtpPhoneTypeTask get() {
    return newInstance(contextProvider.get(), clientProvider.get());
  }
}
